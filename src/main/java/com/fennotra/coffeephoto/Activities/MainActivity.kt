/*
 * Drives the main VPN screen: it loads the server list, picks a server, starts and stops the
 * OpenVPN connection, and shows the connection status in the switch button, the status text and
 * the IP label. Status strings from the service arrive in onVpnStateChanged, which maps them to
 * the keys that updateStatusUi switches on. Server data moves from the ServerRepository cache into
 * serverList in loadServers, is sorted and chosen in selectServer, and is stored in selectedServer
 * for startVpn to read. onCreate sets up the binding, network monitoring, an IP lookup, the server
 * load, ads and listeners in that order. onResume and onDestroy re-register or release the
 * broadcast receiver, the network callback and the banner.
 */
package com.fennotra.coffeephoto.Activities

import tiles.GemfArchive as InterstitialHolder
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Display
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.handlers.AdLoadCallback
import app.handlers.ResultConsumer as Consent
import app.handlers.LatencyFunction
import app.handlers.MainActivityCallbacks
import app.handlers.MainMenuClickListener
import app.handlers.MainPermissionCallbacks
import app.handlers.NavigationClickListener
import app.handlers.NetworkStateCallback
import app.handlers.SwitchingReceiver
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.internal.ads.hd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.onesignal.Continue
import com.onesignal.ContinueResult
import com.onesignal.OneSignal
import com.fennotra.coffeephoto.R
import com.fennotra.coffeephoto.Model.ServerViewModel
import com.fennotra.coffeephoto.RetroFit.GetIPDataService
import com.fennotra.coffeephoto.RetroFit.MyIP
import com.fennotra.coffeephoto.RetroFit.RetrofitClient
import com.fennotra.coffeephoto.databinding.ActivityMainBinding
import connection.VpnStarter
import de.blinkt.openvpn.core.G_2
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.m_2
import de.blinkt.openvpn.core.u_2
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.nio.file.Files
import java.util.Comparator
import java.util.function.Consumer
import java.util.function.Function
import retrofit2.Callback
import kotlin.coroutines.startCoroutine
import app.servers.ServerRepository
import notify.AdDismissedCallback
import notify.DialogUtils
import notify.UserPreferences
import vpnstate.VpnStateListener
import listeners.ServerPickListener

class MainActivity : AppCompatActivity(), VpnStateListener, ServerPickListener {
    lateinit var binding: ActivityMainBinding
    /**
     * Holds at most one no-connection dialog: showNoConnectionDialog dismisses the old one before
     * replacing it, and loadServers cancels it once the network is available again.
     */
    @JvmField var noConnectionDialog: Dialog? = null
    lateinit var prefsHelper: UserPreferences
    @JvmField var currentActivity: MainActivity? = null
    /**
     * Chosen by selectServer and read by startVpn, which shows a toast and returns while it is
     * still null.
     */
    @JvmField var selectedServer: ServerViewModel? = null
    /**
     * Set to true by startVpn as soon as the config is handed over, before any CONNECTED status
     * arrives, and connectIfAllowed does nothing while it is true.
     */
    @JvmField var vpnConnected = false
    @JvmField var myIp: MyIP? = null
    /**
     * Rebuilt as a fresh list on every loadServers call, so servers from an earlier load never
     * carry over.
     */
    @JvmField var serverList: MutableList<ServerViewModel>? = null
    @JvmField var bottomSheet: BottomSheetDialog? = null
    @JvmField var rewardedAd: hd? = null
    /**
     * Counts the loadServers calls that found the repository cache empty; nothing here resets it,
     * so once it reaches 3 every later empty cache goes straight to a fetch.
     */
    var serverLoadAttempts = 0
    lateinit var bannerAd: AdView
    /**
     * Registered in a field initializer because registerForActivityResult has to be called before
     * the activity reaches the STARTED state.
     */
    @JvmField val startActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityCallbacks(this) as ActivityResultCallback<ActivityResult>)
    /**
     * Created once with the activity so that onResume and onDestroy can unregister the same
     * instance that was registered.
     */
    val connectionStateReceiver = SwitchingReceiver(0, this)
    val networkCallback = NetworkStateCallback(DEFAULT_STATE, this)
    @JvmField val vpnPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainPermissionCallbacks(this) as ActivityResultCallback<ActivityResult>)

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Turns a service status into a UI key; RECONNECTING and WAIT both show as connecting, and any
     * status not listed returns without touching the UI or vpnConnected.
     */
    override fun onVpnStateChanged(status: String) {
        when(status){
            "DISCONNECTED" -> {
                updateStatusUi("disconnected")
                vpnConnected = false
                OpenVPNService.U3()
            }
            "CONNECTED"-> {
                updateStatusUi("connected")
                vpnConnected = true

            }
            "NONETWORK"-> {
                updateStatusUi("nonetwork")
                vpnConnected = false
            }
            "RECONNECTING"-> updateStatusUi("connecting")
            "AUTH"-> updateStatusUi("authenticationCheck")
            "WAIT" -> updateStatusUi("connecting")
            else-> return
        }
    }
    /**
     * The isFinishing check keeps a dialog from being attached to an activity that is already
     * closing.
     */
    fun showNoConnectionDialog() {
        if (!isFinishing) {
            // An earlier dialog, e.g. from a retry of loadServers, is closed before its reference
            // is replaced.
            noConnectionDialog?.dismiss()
            // Create dialog using the common dialog creator method
            noConnectionDialog = DialogUtils.createDialog(
                this,
                getString(R.string.no_connection), // Dialog title for no internet connection
                getString(R.string.no_connection_detail), // Detailed message
                getString(R.string.go_network_settings), // First button text
                getString(R.string.try_again), // Second button text
                getString(R.string.exit), // Third button text
                MainActivityCallbacks(this)
            )
            noConnectionDialog!!.show()
        }
    }
    /**
     * Reads the selected server's config file, shows an interstitial for free servers, then passes
     * the config text and credentials to VpnStarter.
     */
    fun startVpn() {
        if (selectedServer == null) {
            Toast.makeText(this, "Please select server", Toast.LENGTH_SHORT).show()
            return
        }
        // The ovpn field is a file name resolved against the app's private files directory.
        val file = File(applicationContext.filesDir, selectedServer!!.ovpn)
        Log.d(
            "MAIN_ACTIVITY",
            "startVpn: ${selectedServer!!.country} ovpn: ${selectedServer!!.ovpn} ${selectedServer!!.ovpnUserName}"
        )
        // Files.newInputStream exists only from API 26, so all of the reading and starting sits
        // inside this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Files.newInputStream(file.toPath()).use { inputStream ->
                    InputStreamReader(inputStream).use { inputReader ->
                        BufferedReader(inputReader).use { bufReader ->
                            var line: String?
                            val stringBuilder = StringBuilder()
                            // readLine drops line terminators, so a newline is put back after each
                            // line; a three-line file becomes three newline-terminated lines.
                            while (bufReader.readLine().also { line = it } != null) {
                                stringBuilder.append(line)
                                stringBuilder.append("\n")
                            }
                            // Only non-premium servers show the interstitial, and only if one is
                            // already loaded in InterstitialHolder.
                            if (!selectedServer!!.isPremium) {
                                val ad = InterstitialHolder.interstitialAd
                                if (ad != null) {
                                    ad.show(this)
                                    // AdDismissedCallback is attached right after show, through
                                    // the holder's field, not the local copy.
                                    InterstitialHolder.interstitialAd!!.fullScreenContentCallback = AdDismissedCallback()
                                }
                            }
                            // The service gets the whole config as one string, along with the
                            // country and the server's login name and password.
                            VpnStarter.startVpn(
                                applicationContext,
                                stringBuilder.toString(),
                                selectedServer!!.country,
                                selectedServer!!.ovpnUserName,
                                selectedServer!!.ovpnUserPassword
                            )
                            // The status text switches to starting at once, before the service
                            // reports any state.
                            binding.vpnStatus.text = getString(R.string.starting)
                            vpnConnected = true
                        }
                    }
                }
            } catch (e: IOException) {
                // A missing or unreadable config file ends up here, so VpnStarter is never called.
                Log.e("MAIN_ACTIVITY", "startVpn: Error starting VPN", e)
                updateStatusUi("connect")
            }
        }
    }

    /**
     * Each known key sets the button tint, the status text and, for some states, the IP label and
     * duration; a key that is not listed leaves the UI as it is.
     */
    fun updateStatusUi(status: String) {
        when (status) {
            "disconnected" -> {
                binding.vpnBtn.switchBtnBg.background.setColorFilter(
                    ContextCompat.getColor(this, R.color.colorPrimaryDark),
                    PorterDuff.Mode.SRC_ATOP
                )
                binding.vpnStatus.text = getString(R.string.disconnected)
                binding.vpnStatus.text = getString(R.string.tap_to_connect)
                binding.vpnStatus.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.durationTxt.text = ""

                // After a disconnect the label shows the device's public IP from the lookup, but
                // only if that lookup has answered.
                myIp?.let { binding.myIpTxt.text = it.query }
                binding.myIpTxt.setTextColor(ContextCompat.getColor(this, R.color.blat))

                // A LocationActivity, if one exists, refreshes its IP details so they match the
                // new state.
                LocationActivity.instance?.fetchIpInfo()
            }

            "connecting" -> {
                binding.vpnBtn.switchBtnBg.background.setColorFilter(
                    ContextCompat.getColor(this, R.color.orange),
                    PorterDuff.Mode.SRC_ATOP
                )
                binding.vpnStatus.text = getString(R.string.connecting)
                binding.vpnStatus.setTextColor(ContextCompat.getColor(this, R.color.orange))
            }

            "connected" -> {
                binding.vpnBtn.switchBtnBg.background.setColorFilter(
                    ContextCompat.getColor(this, R.color.green),
                    PorterDuff.Mode.SRC_ATOP
                )
                binding.vpnStatus.text = getString(R.string.connected)
                binding.vpnStatus.setTextColor(ContextCompat.getColor(this, R.color.green))

                // While connected the label shows the server's IPv4 address, but only once myIp is
                // known.
                myIp?.let {
                    binding.myIpTxt.text = selectedServer!!.ipv4
                }

                binding.myIpTxt.setTextColor(ContextCompat.getColor(this, R.color.white))

                LocationActivity.instance?.fetchIpInfo()
            }

            "authenticationCheck" -> {
                binding.vpnBtn.switchBtnBg.background.setColorFilter(
                    ContextCompat.getColor(this, R.color.colorPrimaryDark),
                    PorterDuff.Mode.SRC_ATOP
                )
                binding.vpnStatus.text = getString(R.string.authenticating)
                binding.durationTxt.text = ""
            }

            "loading" -> {
                binding.vpnBtn.switchBtnBg.background.setColorFilter(
                    ContextCompat.getColor(this, R.color.colorPrimaryDark),
                    PorterDuff.Mode.SRC_ATOP
                )
                binding.vpnStatus.text = getString(R.string.loading)
            }

            "invalidDevice" -> {
                // Handle invalid device scenario
                binding.vpnBtn.switchBtnBg.background.setColorFilter(
                    ContextCompat.getColor(this, R.color.colorPrimaryDark),
                    PorterDuff.Mode.SRC_ATOP
                )
                binding.vpnStatus.text = getString(R.string.invalid_device)
                binding.vpnStatus.text = getString(R.string.tap_to_connect)
                binding.vpnStatus.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.durationTxt.text = ""

            }

            "nonetwork"->{
                binding.vpnBtn.switchBtnBg.background.setColorFilter(
                    ContextCompat.getColor(this, R.color.colorPrimaryDark),
                    PorterDuff.Mode.SRC_ATOP
                )
                binding.vpnStatus.text = getString(R.string.disconnected)
                binding.vpnStatus.text = getString(R.string.tap_to_connect)
                binding.vpnStatus.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.durationTxt.text = ""
            }

            "tryDifferentServer" -> {
                binding.vpnBtn.switchBtnBg.background.setColorFilter(
                    ContextCompat.getColor(this, R.color.colorPrimaryDark),
                    PorterDuff.Mode.SRC_ATOP
                )
                binding.vpnStatus.text = getString(R.string.try_different_server)
                binding.vpnStatus.text = getString(R.string.tap_to_connect)
                binding.vpnStatus.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.durationTxt.text = ""
            }
        }
    }

    /**
     * The orange disconnecting state is drawn before teardown begins, so the user sees feedback
     * while the service stops.
     */
    fun stopVpn() {
        try {
            binding.vpnBtn.switchBtnBg.background.setColorFilter(
                ContextCompat.getColor(this, R.color.orange),
                PorterDuff.Mode.SRC_ATOP
            )
            binding.vpnStatus.text = getString(R.string.disconnecting)
            binding.vpnStatus.setTextColor(ContextCompat.getColor(this, R.color.orange))
            u_2.t.J2()
            u_2.s.destroy()
            updateStatusUi(getString(R.string.status))
            vpnConnected = false
        } catch (e: Exception) {

        }
    }

    /**
     * Draws the country card for a server: flag, country name and latency bars.
     */
    fun showServerCard(serverViewModel: ServerViewModel?) {
        if (isFinishing || serverViewModel == null) return
        // The flag is loaded only when the server has a flag code; otherwise the image view keeps
        // whatever it showed before.
        serverViewModel.flagUrl?.let {
            val flagUrl = "https://flagcdn.com/h80/$it.png"
            Glide.with(this).load(flagUrl)
                .transform(CenterCrop())
                .into(binding.countryLay.cFlagImg)
        }
        binding.countryLay.cCountryTxt.text = serverViewModel.country
        // The three signal bars are coloured from the server's latency value.
        DialogUtils.updateCardColors(
            this,
            binding.countryLay.s1,
            binding.countryLay.s2,
            binding.countryLay.s3,
            serverViewModel.latency
        )
    }

    /**
     * The binding must be inflated and set before anything else here touches a view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.statusBarColor =
            ContextCompat.getColor(this@MainActivity, R.color.colorPrimaryDark)
        window.navigationBarColor = ContextCompat.getColor(this@MainActivity, R.color.colorPrimary)
        prefsHelper = UserPreferences(this)
        val typedValue = TypedValue()
        // Uses the theme's bottom-sheet style if it defines one, and otherwise falls back to the
        // stock light bottom-sheet theme.
        val bottomSheetDialogTheme = if (theme.resolveAttribute(
                R.attr.bottomSheetDialogTheme,
                typedValue,
                true
            )
        ) {
            typedValue.resourceId
        } else {
            R.style.Theme_Design_Light_BottomSheetDialog
        }
        bottomSheet = BottomSheetDialog(this, bottomSheetDialogTheme)
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Network changes go to networkCallback until onDestroy unregisters it.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        val retrofitService = RetrofitClient.getRetrofitInstance().create(GetIPDataService::class.java)
        // The public-IP request runs asynchronously, and its result comes back to
        // MainActivityCallbacks, which was built with this activity.
        retrofitService.myIP.enqueue(MainActivityCallbacks(this) as Callback<MyIP>)
        // Runs after prefsHelper is set, because selectServer saves the chosen server through it.
        loadServers()
        // hd.a is called only while rewardedAd is still null, with the rewarded unit id and an
        // AdLoadCallback bound to this activity.
        if (rewardedAd == null) {
            val adLoadCallback = AdLoadCallback(this)
            hd.a(
                this,
                getString(R.string.Insta_Rewarded),
                AdRequest.Builder().build(),
                adLoadCallback
            )
        }
        // The banner is built in code so its adaptive size can follow the width of the ad
        // container.
        bannerAd = AdView(this)
        // Getting the ad size based on the screen width
        val adSize = getAdSize()
        bannerAd.setAdSize(adSize)
        bannerAd.adUnitId = getString(R.string.insta_banner)
        // Clearing the container first leaves exactly one banner view in it.
        binding.adLayout.removeAllViews()
        binding.adLayout.addView(bannerAd)
        val adRequest = AdRequest.Builder().build()
        bannerAd.loadAd(adRequest)
        val consent = Consent()
        // The notification-permission request runs as a coroutine, and its result goes to the
        // Consent consumer.
        suspend { OneSignal.Notifications.requestPermission(true) }.startCoroutine(Continue.with(consent as Consumer<ContinueResult<Boolean>>))
        binding.appbar.settingBtn.setOnClickListener(MainMenuClickListener(this,1))
        binding.appbar.shareBT.setOnClickListener(MainMenuClickListener(this,2))
        binding.appbar.btLocation.setOnClickListener(NavigationClickListener(1,this))
        // Listens for local broadcasts with the connectionState action; onResume re-registers the
        // same receiver.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(connectionStateReceiver, IntentFilter("connectionState"))
    }


    /**
     * Undoes the registrations made in onCreate; the isInitialized check covers an onCreate that
     * failed before the banner was created.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(connectionStateReceiver)
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager)
            .unregisterNetworkCallback(networkCallback)
        if (::bannerAd.isInitialized) {
            bannerAd.destroy()
        }
    }

    /**
     * Puts the window colours back and resumes the banner each time the screen comes to the front.
     */
    override fun onResume() {
        super.onResume()
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.statusBarColor =
            ContextCompat.getColor(this@MainActivity, R.color.colorPrimaryDark)
        window.navigationBarColor = ContextCompat.getColor(this@MainActivity, R.color.colorPrimary)
        if (::bannerAd.isInitialized) {
            bannerAd.resume()
        }

        // A second registration would deliver each broadcast twice, so the one from onCreate or an
        // earlier resume is removed first.
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(connectionStateReceiver)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(connectionStateReceiver, IntentFilter("connectionState"))
    }

    /**
     * Computes an anchored adaptive banner size from the container width in dp.
     */
    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display: Display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        // Before layout the container width is 0, so the screen width is used instead.
        var adWidthPixels: Float = binding.adLayout.width.toFloat()
        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        // Converts pixels to dp; 1080 px at density 2.75 gives 392 dp.
        val adWidth = (adWidthPixels / density).toInt()
        // Anchored adaptive banner size for the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }


    /**
     * Checks the network, fills serverList from the cache or starts a fetch, wires the main
     * buttons, syncs the status UI and restarts the log writer thread.
     */
    fun loadServers() {
        currentActivity = this@MainActivity
        binding.countryLay.cCountryTxt.isSelected = true
        // With a network the open no-connection dialog is cancelled; without one, a new dialog
        // replaces the old.
        if (DialogUtils.isNetworkAvailable(this)) {
            if (noConnectionDialog != null && noConnectionDialog!!.isShowing) {
                noConnectionDialog!!.cancel()
            }
        } else {
            showNoConnectionDialog()
        }
        serverList = ArrayList()
        val serverRepository = ServerRepository.INSTANCE
        val cachedServers = serverRepository.servers

        // Only servers whose latency is above 0 are kept; latencies 0, 40 and -1 keep just the 40
        // ms server.
        if (cachedServers != null) {
            // Add only servers with latency > 0
            cachedServers.forEach { server ->
                if (server.latency > 0) {
                    serverList!!.add(server)
                }
            }
            selectServer()
        } else {
            // With an empty cache, the first call recurses twice (counter 1, then 2) and on the
            // third pass (counter 3) asks the repository to fetch, with MainPermissionCallbacks
            // handling the result; each nested call also runs the setup code below.
            if (++serverLoadAttempts < 3) {
                loadServers()
            } else {
                serverRepository.fetchServers(this, MainPermissionCallbacks(this))
            }
        }

        // Set up button listeners
        binding.vpnBtn.root.setOnClickListener(
            MainMenuClickListener(
                this,
                3
            )
        )
        // Each button gets its own MainMenuClickListener with a distinct code, built around this
        // activity.
        binding.appbar.btnRate.setOnClickListener(
            MainMenuClickListener(
                this,
                4
            )
        )
        binding.countryLay.root.setOnClickListener(
            MainMenuClickListener(
                this,
                5
            )
        )

        // Brings the UI in line with whatever status string OpenVPNService.K2() returns, without
        // waiting for the next status change.
        onVpnStateChanged(OpenVPNService.K2())

        // Start the OpenVPN log writer thread on the cache directory
        // The log writer runs on a minimum-priority thread. Its handler gets the cache directory
        // as the message object. The thread of an earlier call is quit first.
        G_2.g?.quitSafely()
        G_2.g = HandlerThread("LogFileWriter", Thread.MIN_PRIORITY)
        G_2.g.start()
        G_2.o = m_2(G_2.g.getLooper())
        val msg = G_2.o.obtainMessage(
            102,
            cacheDir
        )
        G_2.o.sendMessage(msg)
    }

    /**
     * Sorts serverList in ascending order of the Int that LatencyFunction gives for each server,
     * then picks from the front.
     */
    fun selectServer() {
        serverList!!.sortWith(Comparator.comparing(LatencyFunction() as Function<ServerViewModel, Int>))
        serverList?.let {
            if (it.isNotEmpty()) {
                if (!prefsHelper.preferences.getBoolean("premium", false)) {
                    // A free user gets the first non-premium server; if there is none, the earlier
                    // selectedServer stays. For a sorted list [A premium, B free], a free user
                    // gets B and a premium user gets A.
                    selectedServer = it.firstOrNull { server -> !server.isPremium } ?: selectedServer
                } else {
                    selectedServer = it[0]
                }
            }
        }
        // The chosen server, new or kept, is saved to preferences and drawn on the card.
        selectedServer?.let {
            prefsHelper.setServerData(it)
            showServerCard(it)
        }
    }
    /**
     * Does nothing while vpnConnected is true or while there is no network.
     */
    fun connectIfAllowed() {
        if (!vpnConnected && DialogUtils.isNetworkAvailable(this)) {
            // VpnService.prepare returns an intent only when the user still has to grant VPN
            // permission; it returns null when permission exists, and then the VPN starts
            // directly.
            val intent = VpnService.prepare(applicationContext)
            if (intent != null) {
                vpnPermissionLauncher.launch(intent)
            } else {
                startVpn()
            }
            // The connecting state is shown in both cases, including while the permission screen
            // is open.
            updateStatusUi("connecting")
        }
    }

}
