/*
 * Shows the stored share history as a single-column list and opens DetailActivity for a tapped
 * entry. onCreate tints the app bar and status bar icons by night mode, pads the list below the
 * status and action bars, and binds the adapter to the view model's history LiveData. It then
 * either refreshes the empty state or requests storage permissions. onRequestPermissionsResult
 * finishes that path, and onActivityResult passes a successful result for request 4147 to the view
 * model.
 */
package com.raldanor.shareas

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.WindowInsets
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.color.DynamicColors

import databinding.ActivityHistoryBinding

import history.HistoryAdapter
import history.HistoryViewModel

class HistoryActivity : AppCompatActivity() {
    /**
     * The viewModels delegate scopes the view model to this activity, so it outlives configuration
     * changes.
     */
    private val viewModel: HistoryViewModel by viewModels { defaultViewModelProviderFactory }

    /**
     * A tap puts the job in the intent under Constants.EXTRA_HISTORY_JOB as a Serializable, so the
     * job's type must implement Serializable or the cast throws at tap time.
     */
    private val adapter = HistoryAdapter(
        this,
        onItemClick = { job ->
            startActivity(Intent(this, DetailActivity::class.java).apply {
                putExtra(Constants.EXTRA_HISTORY_JOB, job as java.io.Serializable)
            })
        },
        onItemLongClick = { }
    )

    private lateinit var binding: ActivityHistoryBinding

    // Gathers the URI of every stored history entry
    suspend fun collectHistoryUris(): ArrayList<Uri> {
        // Adds one URI per entry in the order getAllHistory returns them, keeping duplicates; no
        // entries gives an empty list.
        val uris = ArrayList<Uri>()
        for (entry in viewModel.getAllHistory()) {
            uris.add(entry.uri)
        }
        return uris
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DynamicColors.applyToActivityIfAvailable(this)
        // Content now draws behind the system bars, which is why the list gets its own top inset
        // padding below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history)

        // Set status bar tint based on theme
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // UI_MODE_NIGHT_UNDEFINED matches neither branch and leaves the layout's default colours.
        when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_NO -> {
                binding.appBar.setBackgroundColor(getColor(R.color.semiTransparent))
                // The mask argument limits the change to the light-status-bar flag: setting it
                // gives dark icons, and passing 0 at night clears it for light icons.
                window.decorView.windowInsetsController?.setSystemBarsAppearance(
                    android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                binding.appBar.setBackgroundColor(getColor(R.color.semiBlack))
                window.decorView.windowInsetsController?.setSystemBarsAppearance(
                    0,
                    android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        }

        val typedValue = android.util.TypedValue()
        var actionBarHeight = 0
        // If the attribute does not resolve, actionBarHeight stays 0 and only the status bar inset
        // pads the list.
        if (theme.resolveAttribute(R.attr.actionBarSize, typedValue, true)) {
            actionBarHeight = android.util.TypedValue.complexToDimensionPixelOffset(
                typedValue.data, resources.displayMetrics
            )
        }
        // Sets rather than adds the top padding, so repeated inset dispatches don't stack. For
        // example, a 48px status bar plus a 112px action bar gives 160px. The insets are returned
        // unconsumed.
        binding.recyclerView.setOnApplyWindowInsetsListener { v, insets ->
            val top = insets.getInsets(WindowInsets.Type.statusBars()).top
            v.setPadding(v.paddingLeft, top + actionBarHeight, v.paddingRight, v.paddingBottom)
            insets
        }

        // RecyclerView setup
        binding.recyclerView.apply {
            // A span count of 1 lays the grid out as one vertical column.
            layoutManager = GridLayoutManager(this@HistoryActivity, 1)
            adapter = this@HistoryActivity.adapter
        }

        // Observe history list
        viewModel.history.observe(this) { adapter.submitList(it) }

        // Re-checks the empty view each time the view model reports a history update.
        viewModel.historyUpdated.observe(this) { updateEmptyState() }

        binding.appBar.elevation = 8f // Set the desired elevation value

        binding.actionButton.setOnClickListener {
        }
        binding.clearButton.setOnClickListener {
        }
        // The answer to the request below, using code 4165, arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            updateEmptyState()
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 4165)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 4165) {
            // Only the first result is read, which is READ_EXTERNAL_STORAGE, the first permission
            // in the request array.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                updateEmptyState()
            } else {
                // When a rationale should still be shown, the denial is left as is; otherwise the
                // dialog can no longer help, so the user is sent to this app's system settings
                // page.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this@HistoryActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) return
                // Send the user to the app's settings page
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    ("package:$packageName").toUri()
                ).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    // Starts the settings screen in its own task.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                startActivity(intent)

            }
        }
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other result codes and request codes are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                4147 -> {
                    viewModel.launchAgain()
                }
            }
        }
    }


    private fun updateEmptyState() {
        viewModel.loadEmptyState()
        // The empty view shows only when a loaded list is empty
        val isEmpty = viewModel.history.value?.isEmpty() == true
        // A null history value counts as not empty, so before any list loads the clear button
        // shows and the empty view is INVISIBLE, which keeps its layout space unlike GONE.
        if (isEmpty) {
            binding.emptyView.visibility = TextView.VISIBLE
            binding.clearButton.visibility = TextView.GONE
        } else {
            binding.emptyView.visibility = TextView.INVISIBLE
            binding.clearButton.visibility = TextView.VISIBLE
        }
    }
}
