/*
 * Multiplexes many unrelated broadcast handlers into one BroadcastReceiver: kind picks the branch
 * in onReceive and target holds the object that branch casts to and notifies. Branches cover VPN
 * state, storage mounts, lifecycle and screen events, network type classification, messaging sync
 * on connectivity change, SOCKS proxy status, measurement triggers and local fan-out to registered
 * receivers, and any kind outside 0 to 11 goes to a DispatchTarget. The no-argument constructor
 * creates the kind 7 watcher, which registerConnectivityReceiver registers and which unregisters
 * itself after one sync.
 */
package app.handlers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.internal.ads.FG
import com.google.android.gms.internal.ads.Ft
import com.google.android.gms.internal.ads.IH
import com.google.android.gms.internal.ads.Lp
import com.google.android.gms.internal.ads.MH
import com.google.android.gms.internal.ads.T5_2
import com.google.android.gms.internal.ads.av
import com.google.android.gms.internal.ads.cu
import com.google.android.gms.internal.ads.q5_2
import com.google.android.gms.internal.ads.qw
import com.google.android.gms.internal.ads.y_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.firebase.messaging.FirebaseMessaging
import com.fennotra.coffeephoto.Activities.MainActivity
import de.blinkt.openvpn.core.G_2
import de.blinkt.openvpn.core.e_2
import de.blinkt.openvpn.core.v_2
import de.blinkt.openvpn.core.x_2
import analytics.MeasurementFlags
import analytics.MeasurementLogger
import analytics.MeasurementReceiver
import analytics.ScheduledTask
import tiles.StorageStateListener
import screen.ScreenStateHolder
import lifecycle.LifecycleListenerAlias
import trackers.DispatchTarget
import java.util.ArrayList
import java.util.HashSet
import java.util.WeakHashMap

class SwitchingReceiver : BroadcastReceiver {
    /**
     * Mutable only because kind 7 clears it after unregistering, so later deliveries skip the
     * sync.
     */
    var target: Any?
    val kind: Int

    constructor(kind: Int, target: Any?) : super() {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 7 with no target; target must be set to a y_2 before registerConnectivityReceiver,
     * whose cast otherwise throws.
     */
    constructor() : this(7, null)

    /**
     * Kind 9 routes measurement trigger broadcasts to the given receiver.
     */
    constructor(holder: MeasurementReceiver) : this(9, holder)

    fun registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        // Registers with the legacy connectivity action on the messaging instance's b, the same
        // object the kind 7 branch later unregisters from.
        var intentFilter: IntentFilter =
            IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        ((target as y_2).p as FirebaseMessaging).b.registerReceiver(this, intentFilter)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        when (kind) {
            0 -> {
                // A non-null intent is required for this kind; a missing state extra is ignored.
                if ("connectionState" == intent!!.getAction()) {
                    val data = intent.getStringExtra("state")
                    if (data != null) {
                        (target as MainActivity).onVpnStateChanged(data)
                    }
                }
            }
            1 -> {
                val action = intent!!.getAction()
                val mounted = "android.intent.action.MEDIA_MOUNTED" == action
                val listener = target as StorageStateListener
                // Any action other than mounted or unmounted is ignored.
                if (mounted) {
                    listener.onMediaMounted()
                } else if ("android.intent.action.MEDIA_UNMOUNTED" == action) {
                    listener.onMediaUnmounted()
                }
            }
            2 -> {
                (target as LifecycleListenerAlias).onLifecycleChanged()
            }
            3 -> {
                (target as q5_2).c()
            }
            4 -> {
                (target as T5_2).c(3)
            }
            5 -> {
                // Classify the active network into a network type code
                var networkType = 0
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                run {
                    if (connectivityManager != null) {
                        val networkInfo: NetworkInfo?
                        try {
                            networkInfo = connectivityManager.getActiveNetworkInfo()
                        } catch (securityException: SecurityException) {
                            return@run
                        }
                        if (networkInfo != null && networkInfo.isConnected()) {
                            val type = networkInfo.getType()
                            // Example: a connected network of type 1 yields 2, type 6 yields 5,
                            // type 9 yields 7 and other non-mobile types yield 8; types 0, 4 and 5
                            // drop through to the subtype table.
                            if (type != 0) {
                                if (type == 1) {
                                    networkType = 2
                                    return@run
                                }
                                if (type != 4 && type != 5) {
                                    networkType = if (type == 6) 5 else if (type == 9) 7 else 8
                                    return@run
                                }
                            }
                            // Example: subtype 13 yields 5 and subtype 2 yields 3; subtype 20
                            // yields 9 only when qw.a is at least 29 and 0 otherwise, and unlisted
                            // subtypes yield 6.
                            networkType = when (networkInfo.getSubtype()) {
                                1, 2 -> 3
                                3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                                13 -> 5
                                18 -> 2
                                20 -> if (qw.a >= 29) 9 else 0
                                else -> 6
                            }
                        } else {
                            // A null or disconnected active network is reported as 1.
                            networkType = 1
                        }
                    }
                }
                val reporter = target as cu
                // Only code 5 on qw.a 31 or later tries the telephony callback; every other result
                // is reported directly to cu.d.
                if (qw.a >= 31 && networkType == 5) {
                    // Query the telephony display info through a one-shot callback
                    run {
                        val telephonyManager: TelephonyManager?
                        try {
                            telephonyManager =
                                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                        } catch (e: RuntimeException) {
                            // Failing to get the service falls through to reporting plain 5.
                            return@run
                        }
                        telephonyManager!!
                        try {
                            var callback: Ft = Ft(reporter)
                            // The callback is registered and then unregistered at once, on the
                            // main executor.
                            telephonyManager.registerTelephonyCallback(
                                context.getMainExecutor(),
                                callback
                            )
                            telephonyManager.unregisterTelephonyCallback(callback)
                            // This return leaves onReceive entirely, so cu.d below is skipped;
                            // only a RuntimeException from registering or unregistering falls
                            // through to report 5.
                            return
                        } catch (e: RuntimeException) {
                            // Fall back to the plain type below
                        }
                    }
                    cu.d(reporter, 5)
                } else {
                    cu.d(reporter, networkType)
                }
            }
            6 -> {
                // Skips the sticky broadcast replayed at registration, so only later changes reach
                // Lp.b.
                if (isInitialStickyBroadcast) {
                    return
                }
                (target as Lp).b(
                    IH.c(
                        context,
                        intent,
                        (target as Lp).u as FG,
                        (target as Lp).t as MH
                    )
                )
            }
            7 -> {
                // Acts only while a target is attached and its a() returns true; otherwise the
                // receiver stays registered and waits for the next change.
                if ((target as y_2?) != null && (target as y_2).a()) {
                    if (Log.isLoggable(
                            "FirebaseMessaging",
                            Log.DEBUG
                        )
                    ) {
                        Log.d(
                            "FirebaseMessaging",
                            "Connectivity changed. Starting background sync."
                        )
                    }
                    // Starts the sync with zero delay, then unregisters and drops target, so this
                    // receiver acts at most once.
                    FirebaseMessaging.b(target as y_2, 0L)
                    ((target as y_2).p as FirebaseMessaging).b.unregisterReceiver(this)
                    target = null
                }
            }
            8 -> {
                if (TextUtils.equals(intent!!.getAction(), "org.torproject.android.intent.action.STATUS")) {
                    val helper = target as x_2
                    // Logs every extra as key - 'value' pairs with no separator, once per
                    // registered listener.
                    for (statusListener in helper.b as HashSet<v_2>) {
                        var toStringBuilder: StringBuilder = StringBuilder()
                        for (key in intent.getExtras()!!.keySet()) {
                            val value = intent.getExtras()!!.get(key)
                            toStringBuilder.append(
                                key + " - '" + (if (value == null) "null" else value.toString()) + "'"
                            )
                        }
                        G_2.g("Got Orbot status: $toStringBuilder")
                    }
                    val status = intent.getStringExtra("org.torproject.android.intent.extra.STATUS")
                    if (TextUtils.equals(status, "ON")) {
                        val port = intent.getIntExtra(
                            "org.torproject.android.intent.extra.SOCKS_PROXY_PORT", 9050
                        )
                        var host: String? =
                            intent.getStringExtra("org.torproject.android.intent.extra.SOCKS_PROXY_HOST")
                        if (TextUtils.isEmpty(host)) {
                            host = "127.0.0.1"
                        }
                        for (statusListener in helper.b as HashSet<v_2>) {
                            val manager = statusListener.a
                            // Removes the pending z callback from m before calling h with SOCKS5,
                            // the host and the port as a string, then passes the listener to
                            // x_2.b().c.
                            manager.m.removeCallbacks(manager.z)
                            manager.h(e_2.SOCKS5, host, Integer.toString(port), false)
                            x_2.b().c(statusListener)
                        }
                    } else if (TextUtils.equals(status, "STARTS_DISABLED")) {
                        for (statusListener in helper.b as HashSet<v_2>) {
                            G_2.s("Orbot integration for external applications is disabled. Waiting %ds before connecting to the default port. Enable external app integration in Orbot or use Socks v5 config instead of Orbot to avoid this delay.")
                        }
                    }
                }
            }
            9 -> {
                val measurementReceiver = target as MeasurementReceiver
                val logger: MeasurementLogger
                val msg: String
                // A null intent and a null action each set msg and fall through to the single
                // error log at the end; an unknown action logs and returns at once.
                if (intent == null) {
                    logger = measurementReceiver.logger
                    MeasurementReceiver.ensureInitialized(logger)
                    msg = "App receiver called with null intent"
                } else {
                    val action = intent.action
                    if (action == null) {
                        logger = measurementReceiver.logger
                        MeasurementReceiver.ensureInitialized(logger)
                        msg = "App receiver called with null action"
                    } else {
                        if (action != "com.google.android.gms.measurement.TRIGGERS_AVAILABLE") {
                            logger = measurementReceiver.logger
                            MeasurementReceiver.ensureInitialized(logger)
                            msg = ("App receiver called with unknown action")
                            logger.error.log(msg)
                            return
                        }

                        e4_2.a()

                        // Only the triggers action with the trigger flag enabled schedules work, a
                        // ScheduledTask built with 3 whose target is this measurement receiver;
                        // with the flag off, the broadcast is accepted without logging.
                        if (measurementReceiver.settings.isEnabled(
                                null,
                                MeasurementFlags.TRIGGER_FLAG
                            )
                        ) {
                            val triggerLogger = measurementReceiver.logger
                            MeasurementReceiver.ensureInitialized(triggerLogger)
                            triggerLogger.info.log("App receiver notified triggers are available")
                            val scheduler = measurementReceiver.scheduler
                            MeasurementReceiver.ensureInitialized(scheduler)
                            val task = ScheduledTask(3)
                            task.target = measurementReceiver
                            scheduler.schedule(task)
                        }
                        return
                    }
                }
                logger.error.log(msg)
            }
            10 -> {
                // The av lock is held through both matching and dispatch; matches are copied into
                // a list first, so a receiver whose onReceive changes the map does not disturb the
                // iteration.
                synchronized(this.target as av) {
                    var arrayList: ArrayList<BroadcastReceiver> = ArrayList()
                    for (mutableEntry in ((this.target as av)
                        .p as WeakHashMap<BroadcastReceiver, IntentFilter>).entries) {
                        // A receiver matches when its stored filter lists the incoming action;
                        // receivers held only weakly by the WeakHashMap drop out once nothing else
                        // references them.
                        if ((mutableEntry.value as IntentFilter).hasAction(intent!!.getAction())) {
                            arrayList.add(mutableEntry.key)
                        }
                    }
                    val size: Int = arrayList.size
                    for (index in 0 until size) {
                        arrayList.get(index).onReceive(context, intent)
                    }
                }
            }
            11 -> {
                val userPresent: Boolean
                // USER_PRESENT sets true and SCREEN_OFF sets false; any other action returns and
                // leaves screenOn unchanged.
                if ("android.intent.action.USER_PRESENT" == intent!!.getAction()) {
                    userPresent = true
                } else {
                    if ("android.intent.action.SCREEN_OFF" != intent.getAction()) {
                        return
                    }
                    userPresent = false
                }
                (target as ScreenStateHolder).screenOn = userPresent
            }
            else -> {
                // Kinds outside 0 to 11, negatives included, forward the intent, which must not be
                // null, to a DispatchTarget.
                val holder = target as DispatchTarget
                holder.dispatch(intent!!)
            }
        }
    }
}
