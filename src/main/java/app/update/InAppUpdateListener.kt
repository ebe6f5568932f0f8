/*
 * Logs every install-state change reported by the Play Core update service. Once an update has
 * downloaded, it shows a snackbar whose action installs it. appUpdateManager is both the source of
 * these states and the object the listener calls back into, first to complete the update and then
 * to unregister itself at INSTALLED.
 */
package app.update

import android.content.res.ColorStateList
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import base.BaseActivity
import com.abanabsalan.aban.magazine.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class InAppUpdateListener(@JvmField val activity: BaseActivity, private val rootViewContainer: ViewGroup) : InstallStateUpdatedListener {

    /**
     * The Play Store's update service. It uses the application context where one exists, so the
     * activity is not kept alive by it.
     */
    @JvmField
    var appUpdateManager : AppUpdateManager = AppUpdateManagerFactory.create(activity.applicationContext ?: activity)

    override fun onStateUpdate(state: InstallState) {
        when (state.installStatus()) {
            InstallStatus.PENDING-> {
                Log.d(this::class.java.simpleName, "Pending")
            }
            InstallStatus.DOWNLOADING-> {
                Log.d(this::class.java.simpleName, "Downloading...")
            }
            InstallStatus.DOWNLOADED -> {
                Log.d(this::class.java.simpleName, "Downloaded")

                // LENGTH_INDEFINITE keeps the prompt visible until its action is pressed or it is
                // dismissed.
                val snackbar = Snackbar
                    .make(
                        rootViewContainer,
                        activity.getString(R.string.inAppUpdateDescription),
                        Snackbar.LENGTH_INDEFINITE
                    ).apply {
                        // The styling assumes the snackbar's first child is a
                        // SnackbarContentLayout; any other layout throws a ClassCastException.
                        view.backgroundTintList = ColorStateList.valueOf(activity.getColor(R.color.light_pink))
                        ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(activity.getColor(R.color.default_color_dark))
                        ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(activity.getColor(R.color.dark))
                        // The label is parsed as HTML in legacy mode, so the string resource may
                        // carry markup.
                        setAction(Html.fromHtml(activity.getString(R.string.inAppUpdateAction), Html.FROM_HTML_MODE_LEGACY)) {
                            // Asks the update service to install the downloaded update, which
                            // restarts the app.
                            appUpdateManager.completeUpdate()
                        }
                        // Pins the bar to the bottom, which only works when the snackbar's layout
                        // params are FrameLayout.LayoutParams.
                        view.updateLayoutParams<FrameLayout.LayoutParams> { gravity = Gravity.BOTTOM }
                    }
                snackbar.show()
            }
            InstallStatus.FAILED->{
                Log.d(this::class.java.simpleName, "Failed")
            }
            InstallStatus.INSTALLED->{
                Log.d(this::class.java.simpleName, "Installed")
                // Unregistering stops further callbacks and drops the service's reference to this
                // listener and, through it, to the activity.
                appUpdateManager.unregisterListener(this)
            }
            InstallStatus.INSTALLING-> {
                Log.d(this::class.java.simpleName, "Installing...")
            }
            InstallStatus.CANCELED-> {
                Log.d(this::class.java.simpleName, "Canceled")
            }
            InstallStatus.UNKNOWN-> {
                Log.d(this::class.java.simpleName, "Unknown")
            }
        }
    }
}
