package com.norbefen.ui.dialog

import androidx.fragment.app.FragmentFactory
import com.norbefen.ui.achieve.dialog.AchieveGetDialog
import com.norbefen.ui.activity.fitness.share.item.ShareItemFragment
import host.TestHost
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** After a rotation or a process restore the system recreates each shown dialog or page through its no-argument constructor. */
@RunWith(RobolectricTestRunner::class)
class DialogRecreateTest {
    @Before
    fun providers() {
        TestHost.createUtilsProvider()
    }

    @Test
    fun systemCanRecreateEachDialog() {
        listOf(
            AchieveGetDialog::class, ShareItemFragment::class, HWInputDialog::class, PermissionGuideDialog::class,
        ).forEach { FragmentFactory().instantiate(javaClass.classLoader!!, it.java.name) }
    }
}
