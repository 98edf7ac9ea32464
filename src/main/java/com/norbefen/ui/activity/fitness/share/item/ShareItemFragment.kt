/*
 * Shows one optional bitmap inside a zoomable, subsampling image view for the share screen.
 * onCreateView inflates the binding, and initView then gives the bitmap to the view and attaches a
 * listener. Once the image is ready, the listener scales it so its width fills the view and puts
 * the view's centre on the image's top edge. The other image callbacks are left empty.
 */
package com.norbefen.ui.activity.fitness.share.item

import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.databinding.FragmentShareItemBinding
import com.norbefen.ui.base.BaseFragment

class ShareItemFragment(val bitmap: Bitmap? = null) : BaseFragment<BaseViewModel>() {

    /**
     * This is assigned in onCreateView, so initView must not run before it.
     */
    private lateinit var binding: FragmentShareItemBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's own layoutInflater is used, and no parent is attached here; the returned
        // root becomes the fragment's view.
        binding = FragmentShareItemBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            ivCover.apply {
                // With a null bitmap no image source is set, and the view stays empty.
                bitmap?.let {
                    setImage(ImageSource.bitmap(bitmap))
                }
                setMinimumScaleType(3)
                setOnImageEventListener(ImageEventListener(binding))
            }
        }
    }

    /**
     * This holds the binding to read the view size and the source size once the image is ready.
     */
    class ImageEventListener(val binding: FragmentShareItemBinding) :
        SubsamplingScaleImageView.OnImageEventListener {
        // Fit the image to the view width and align it to the top
        override fun onReady() {
            // The scale is the view width over the source width, e.g. a 1080 px view and a 2160 px
            // source give 0.5.
            val scale = binding.ivCover.width / binding.ivCover.sWidth.toFloat()
            // The centre x is half the source width (1080 in the example), which centres the image
            // horizontally. A centre y of 0 targets the source's top edge.
            binding.ivCover.setScaleAndCenter(
                scale,
                PointF(binding.ivCover.sWidth.toFloat() / 2, 0f)
            )
        }

        /**
         * Load, preview and tile errors are ignored here: nothing is logged and nothing is shown.
         */
        override fun onImageLoaded() {
        }

        override fun onPreviewLoadError(e: Exception) {
        }

        override fun onImageLoadError(e: Exception) {
        }

        override fun onTileLoadError(e: Exception) {
        }

        override fun onPreviewReleased() {
        }
    }
}
