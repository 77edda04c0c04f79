package com.raldanor.shareas.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.settings.SettingsViewModel
import com.raldanor.shareas.R
import kotlinx.coroutines.runBlocking

/** The launcher screen: how to share a picture to the app. Until onboarding has been finished once, it opens it instead. */
class StartActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (runBlocking { SettingsViewModel(this@StartActivity).read(SettingsViewModel.ONBOARDING, 0) } != 2) {
            startActivity(Intent(this, WelcomeActivity::class.java))
            finish()
            return
        }
        DataBindingUtil.setContentView<app.binding.ImageItemBinding>(this, R.layout.activity_start)
    }
}
