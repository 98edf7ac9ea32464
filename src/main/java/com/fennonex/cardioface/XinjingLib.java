/*
 * Java front end for native heart-rate processing: the native methods take setup sizes, preview
 * frequency, mode flags and raw video frames. The HRCallback methods pass a single value or signal
 * on to the AnimationListener, if one is registered. Constructing the object attaches an
 * InchInputListener to the given context, and init does nothing. The initialized flag is only
 * stored and read here; no method in this class sets it on its own.
 */
package com.fennonex.cardioface;

import android.content.Context;

import app.ui.animation.AnimationListener;
import input.InchInputListener;

public class XinjingLib implements HRCallback{

	
	public XinjingLib(Context context)
	{
		// The listener instance is not kept; attach runs once for each construction.
		new InchInputListener().attach(context);
	}
	
	public void init()
	{
	}
	
	/**
	 * Stays null until setUpdateListener is called, and every callback checks it, so events that
	 * arrive before registration are dropped.
	 */
	public AnimationListener mUpdateListener;
	
	public void setUpdateListener(AnimationListener mUpdateListener) {
		this.mUpdateListener = mUpdateListener;
	}

	public native void handlerInitialize(int width, int height, int bandNumber, int channelNumber,
			int fs)
;
	public native void handlerUpdatePreviewFreq(float fs);
	public native int setIsRunning(int isRunning);
	public native int setIsFingerMode(int isFinger);
	public native int setIsMixMode(int isMix);
	public native void handleVideoFrame(byte[] frame);
	
	public boolean isInitialized() {
		return mInitialized;
	}

	public void setInitialized(boolean mInitialized) {
		this.mInitialized = mInitialized;
	}

	public boolean mInitialized = false;

	@Override
	public void callbackUpdateRealTimeCurve(float[] realTimeCurve,
			int realTimeCurveLength) {
		// The curve array and its length are not passed on; only the signal true reaches the
		// listener.
		if(this.mUpdateListener!=null) this.mUpdateListener.onAnimatingChanged(true);
	}

	@Override
	public void callbackUpdateFFTCurve(float[] harmonic, int mainfre) {
		// Only the main frequency is forwarded; the harmonic array is ignored.
		if(this.mUpdateListener!=null) this.mUpdateListener.onTargetChanged(mainfre);
	}

	@Override
	public void callbackUpdateHeartrate(int heartrate) {
		if(this.mUpdateListener!=null) this.mUpdateListener.onTargetChanged(heartrate);
	}

	@Override
	public void callbackUpdateFinalHeartrate(int heartrate) {
		// The final value goes to onStepChanged, which keeps it apart from the live heart rate
		// sent through onTargetChanged.
		if(this.mUpdateListener!=null) this.mUpdateListener.onStepChanged(heartrate);
	}

	@Override
	public void callbackRunningStatusChanged(boolean isNormal, boolean shouldStop) {
		// Both flags are ignored, so any status change is reported as completion.
		if(this.mUpdateListener!=null) this.mUpdateListener.onComplete();
	}
}
