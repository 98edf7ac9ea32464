package app.audio.sound

import android.media.SoundPool
import norlezo.CountdownSoundLoadedListener
import norlezo.SoundSkipListener

class SoundLoadListener(
    private val onLoadSuccess: CountdownSoundLoadedListener,
    private val onLoadFail: SoundSkipListener
) : SoundPool.OnLoadCompleteListener {
    /**
     * 当声音加载完成时调用
     *
     * @param soundPool 音频播放池
     * @param sampleId 当前声音的ID
     * @param status 加载状态 (0: 成功, 其他: 失败)
     */
    override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
        // Status 0 means success. Any other value goes to onLoadFail with the same pool and sample
        // ID.
        if (status == 0) { // 加载成功
            // 当音频加载成功后调用回调函数
            onLoadSuccess(soundPool, sampleId)
        } else {
            onLoadFail(soundPool, sampleId)
        }
    }
}
