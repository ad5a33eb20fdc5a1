package com.hnly.cyhbt.common.component

import android.os.Bundle
import android.webkit.WebView
import com.dreamlin.base.ui.NoBindActivity
import com.hnly.cyhbt.R

/**
 * Shows the extra "title" as its title and loads the extra "linkUrl".
 */
class WebActivity : NoBindActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        title = intent.getStringExtra("title")
        findViewById<WebView>(R.id.webView).run {
            settings.javaScriptEnabled = true
            loadUrl(intent.getStringExtra("linkUrl"))
        }
    }
}
