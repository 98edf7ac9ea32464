/*
 * Empty implementation of the player listener, so subclasses override only the events they handle.
 * The API change, quality, rate and loaded callbacks are final, so subclasses cannot react to
 * those four events.
 */
package app.youtube

import player.core.PlaybackQuality
import player.core.PlaybackRate
import player.core.PlayerApi
import player.core.PlayerError
import player.core.PlayerState

abstract class YouTubePlayerAdapter : YouTubePlayerListener {

	final override fun onApiChange(youTubePlayer: PlayerApi) {}
	override fun onCurrentSecond(youTubePlayer: PlayerApi, second: Float) {}
	override fun onError(youTubePlayer: PlayerApi, error: PlayerError) {}
	final override fun onPlaybackQualityChange(youTubePlayer: PlayerApi, playbackQuality: PlaybackQuality) {}
	final override fun onPlaybackRateChange(youTubePlayer: PlayerApi, playbackRate: PlaybackRate) {}
	override fun onReady(youTubePlayer: PlayerApi) {}
	override fun onStateChange(youTubePlayer: PlayerApi, state: PlayerState) {}
	override fun onVideoDuration(youTubePlayer: PlayerApi, duration: Float) {}
	override fun onVideoId(youTubePlayer: PlayerApi, videoId: String) {}
	final override fun onVideoLoaded(youTubePlayer: PlayerApi) {}
}
