/*
 * Empty abstract Activity base; WebActivity extends it and sets its layout.
 */
package com.dreamlin.base.ui

import android.app.Activity

abstract class NoBindActivity : Activity()
