package com.norbefen.ui.activity.science

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the page of a link row in an article detail.
 */
class WebUrlActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        intent.getStringExtra("key_url")?.let { webView.loadUrl(it) }
    }

    companion object Launcher {
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, WebUrlActivity::class.java).putExtra("key_url", url))
        }
    }
}
