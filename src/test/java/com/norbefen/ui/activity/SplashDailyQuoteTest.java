package com.norbefen.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.ImageDecoder;
import android.widget.ImageView;
import android.widget.TextView;

import com.healthapplines.android.pedometer.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.repository.ImgResourceRepository;
import app.repository.QuoteOfDayRepository;
import app.util.date.MmkvHolder;
import host.TestHost;
import stubs.server.ServerStandIn;

/**
 * The splash's daily background and quote: a start shows what the starts before it fetched, so
 * from the third start the served quote and the first served background show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SplashDailyQuoteTest.FdImageDecoder.class)
public class SplashDailyQuoteTest {

    /** Robolectric's ImageDecoder shadow lacks the file create of SDK 31+ (ImageView.setImageURI); it reads the file as a stream. */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 31)
    public static class FdImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
            return ImageDecoder_nCreateInputStream(new FileInputStream(fd), new byte[16 * 1024], src);
        }
    }

    private static String base;

    @BeforeClass
    public static void servers() throws Exception {
        base = ServerStandIn.startForApp();
    }

    @Before
    public void providers() {
        TestHost.createUtilsProvider();
    }

    private SplashSecondActivity start(Intent intent) throws InterruptedException {
        SplashSecondActivity activity = Robolectric.buildActivity(SplashSecondActivity.class, intent).setup().get();
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        return activity;
    }

    @Test
    public void laterStartsShowTheServedQuoteAndBackground() throws Exception {
        // The background changes with the day, so the starts must fall on one day.
        TestHost.awayFromMidnight(2);
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent second = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        start(second);
        start(second);
        // The third start shows what the earlier ones fetched: the quote and the first background's file.
        File firstBg = new File(ImgResourceRepository.INSTANCE.getImgDir(), ImgResourceRepository.INSTANCE.buildFileName(base + "/img/bg501.png"));
        TestHost.idleUntil(20, () -> firstBg.exists() && QuoteOfDayRepository.INSTANCE.getCachedQuote() != null);
        SplashSecondActivity third = start(second);

        String quote = ((TextView) third.findViewById(R.id.tv_quote)).getText().toString();
        assertTrue(quote, Arrays.asList("Every step counts.", "Small steps every day add up.", "Rest is part of the plan.").contains(quote));
        assertEquals(base + "/img/bg501.png", MmkvHolder.INSTANCE.getString("key_bg_url", false));
        assertNotNull(((ImageView) third.findViewById(R.id.iv_bg)).getDrawable());
    }
}
