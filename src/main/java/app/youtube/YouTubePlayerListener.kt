/*
 * Declares the ten events a player reports to its listeners. Each event receives the PlayerApi
 * that raised it, so the handler can act on that same player. YouTubePlayerAdapter supplies empty
 * defaults.
 */
package app.youtube

import player.core.PlaybackQuality
import player.core.PlaybackRate
import player.core.PlayerApi
import player.core.PlayerError
import player.core.PlayerState

interface YouTubePlayerListener {

	fun onApiChange(youTubePlayer: PlayerApi)
	/**
	 * Reports the current playback position as a Float.
	 */
	fun onCurrentSecond(youTubePlayer: PlayerApi, second: Float)
	fun onError(youTubePlayer: PlayerApi, error: PlayerError)
	fun onPlaybackQualityChange(youTubePlayer: PlayerApi, playbackQuality: PlaybackQuality)
	fun onPlaybackRateChange(youTubePlayer: PlayerApi, playbackRate: PlaybackRate)
	fun onReady(youTubePlayer: PlayerApi)
	fun onStateChange(youTubePlayer: PlayerApi, state: PlayerState)
	fun onVideoDuration(youTubePlayer: PlayerApi, duration: Float)
	fun onVideoId(youTubePlayer: PlayerApi, videoId: String)
	fun onVideoLoaded(youTubePlayer: PlayerApi)
}
