package ads.mediation;

import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AdLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List list;
    public ArrayList arrayList;
    public LongSparseArray sparseArray;
    public Object result;
    public int label;
    public final BidRequestBuilder builder;

    public AdLoadContinuation(BidRequestBuilder bidRequestBuilder, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.builder = bidRequestBuilder;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        // The top bit in label marks this call as resuming collectBids; the state it needs is
        // held in this object's fields, so nulls are passed.
        this.label |= Integer.MIN_VALUE;
        return this.builder.collectBids(null, null, this);
    }

}
