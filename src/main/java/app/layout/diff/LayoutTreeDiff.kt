/*
 * Decides whether two layout trees match, stopping at the first difference and reporting its kind
 * to an optional DiffListener. compareNodes checks the node class first. compareElements then
 * checks id, tag, overlap mode and the md.b_2.K value. compareChildren then recurses pair by pair
 * over the children that childrenOf extracts. Each tree is resolved with its own resolver
 * throughout. compareItemsById starts the walk from one item looked up by id in both item lists.
 */
package app.layout.diff

import af.d_2
import je.c
import mf.e1_2
import mf.e2
import mf.g2_2
import mf.u1_2
import mf.u_2

object LayoutTreeDiff {

    /**
     * Lists of different length fail at once, and two empty lists match. Each element must be a c,
     * whose a is compared as the node and b as its resolver.
     */
    fun compareChildren(oldChildren: List<*>, newChildren: List<*>, listener: DiffListener?): Boolean {
        if (oldChildren.size != newChildren.size) {
            listener?.onSizeMismatch()
            return false
        }
        // The return inside forEach leaves compareChildren itself, so the first unequal pair ends
        // the walk.
        oldChildren.zip(newChildren).forEach { (ca, cb) ->
            ca as c
            cb as c
            if (!compareNodes(ca.a, cb.a, ca.b, cb.b, listener)) {
                return false
            }
        }
        return true
    }

    fun compareNodes(
        a: u_2?, b: u_2?,
        oldResolver: d_2, newResolver: d_2,
        listener: DiffListener?
    ): Boolean {
        // A null against a non-null has differing javaClass values, so it is reported as a class
        // mismatch. Two nulls or the same instance pass on the next check.
        if (a?.javaClass != b?.javaClass) {
            listener?.onClassMismatch()
            return false
        }
        if (a == null || b == null || a === b) {
            return true
        }
        // The && skips the children once the elements differ, so a parent's difference is reported
        // before any child is visited.
        return compareElements(a.c(),b.c(),oldResolver,newResolver,listener)&&
                compareChildren(a.childrenOf(oldResolver),b.childrenOf(newResolver),listener)
    }
    fun compareElements(
        old: e1_2, new: e1_2,
        oldResolver: d_2, newResolver: d_2,
        listener: DiffListener?
    ): Boolean {
        // Differing ids count only when both are set and at least one of the six t(), g(), h()
        // values is non-null. For example, ids "a" and "b" with all six null pass.
        if (old.id != null && new.id != null && old.id != new.id &&
            (old.t() != null || old.g() != null || old.h() != null ||
                    new.t() != null || new.g() != null || new.h() != null)
        ) {
            listener?.onIdMismatch()
            return false
        }

        // Tags are compared only when both elements are e2.
        if (old is e2 && new is e2) {
            if (old.i != new.i) {
                listener?.onTagMismatch()
                return false
            }
        }

        // Only OVERLAP against anything else is a mismatch; two different non-OVERLAP values pass.
        if (old is u1_2 && new is u1_2) {
            val oldIsOverlapping =
                old.A.a(oldResolver) == u1_2.j_2.OVERLAP
            val newIsOverlapping =
                new.A.a(newResolver) == u1_2.j_2.OVERLAP
            if (oldIsOverlapping != newIsOverlapping) {
                listener?.onOverlapMismatch()
                return false
            }
            if (md.b_2.K(old, oldResolver) !=
                md.b_2.K(new, newResolver)
            ) {
                listener?.onGravityMismatch()
                return false
            }
        }
        return true
    }

    /**
     * Only b_2 and f_2 have children here. The when has no else branch, so every u_2 subclass
     * needs its own branch for this to compile.
     */
    fun u_2.childrenOf(expressionResolver: d_2) = when (this) {
            is u_2.b_2 -> je.b_2.a(d, expressionResolver)
            is u_2.f_2 -> je.b_2.g(d, expressionResolver)
            is u_2.g_2,
            is u_2.e_2,
            is u_2.p_2,
            is u_2.l_2,is u_2.d_2,is u_2.j_2,is u_2.o_2,
            is u_2.n,is u_2.c,is u_2.i_2,is u_2.k_2,
            is u_2.h_2,is u_2.m,is u_2.q_2 -> emptyList()
        }

    /**
     * Fails when old is null or when either side has no item with itemId. find takes the first
     * match, so with duplicate ids only the first is compared. Mismatches go to td.a_2.a rather
     * than a caller's listener.
     */
    fun compareItemsById(
        old: g2_2?, new: g2_2, itemId: Long,
        oldResolver: d_2, newResolver: d_2
    ): Boolean {
        if (old == null) {
            return false
        }
        val oldItem = old.b.find { it.b == itemId }
        val newItem = new.b.find { it.b == itemId }
        if (oldItem != null && newItem != null) {
            return compareNodes(
                oldItem.a_6,
                newItem.a_6,
                oldResolver,
                newResolver,
                td.a_2.a
            )
        }
        return false
    }
}
