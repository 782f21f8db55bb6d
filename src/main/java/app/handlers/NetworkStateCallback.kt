/*
 * Forwards ConnectivityManager network events to one of several objects, chosen by an integer kind
 * fixed at construction, with target holding the object that kind expects. Each callback switches
 * on kind, casts target to that kind's type and forwards the event; kinds a callback does not
 * handle fall through to the base implementation.
 */
package app.handlers

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import com.bumptech.glide.manager.p_2
import com.google.android.gms.internal.ads.Td
import com.google.android.gms.internal.ads.c5_2
import com.google.firebase.firestore.remote.e_2
import com.fennotra.coffeephoto.Activities.MainActivity
import logging.AppLogger
import trackers.SessionHolder
import trackers.NetworkStates
import threading.MainThreadPoster
import state.MainStateHolder
import tasks.DelayedRunnable

class NetworkStateCallback : ConnectivityManager.NetworkCallback {
    /**
     * Kinds 0, 1, 2, 4 and 5 react to availability; kinds 3 and 6 learn of connectivity only
     * through capability changes and loss.
     */
    val kind: Int
    val target: Any?

    constructor(kind: Int, target: Any?) : super() {
        this.kind = kind
        this.target = target
    }

    override fun onAvailable(network: Network) {
        when (kind) {
            0 -> {
                // Cancels only a dialog that exists and is showing, so repeated availability
                // events do nothing.
                var dialog = (target as MainActivity).noConnectionDialog
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel()
                }
            }
            1 -> {
                (target as MainStateHolder).delegate.onConnectionRestored()
            }
            2 -> {
                // Kinds 2, 4 and 5 send true here and false in onLost, so their state follows the
                // latest event.
                val task = p_2(0, this, true)
                MainThreadPoster.mainHandler().post(task)
            }
            4 -> {
                val holder = target as Td
                holder.o.set(true)
            }
            5 -> {
                (target as e_2).b(true)
            }
            else -> super.onAvailable(network)
        }
    }

    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        when (kind) {
            1 -> {
                // Becoming blocked is ignored, and kind 1 has no loss handling.
                if (!blocked) {
                    (target as MainStateHolder).delegate.onConnectionRestored()
                }
            }
            else -> super.onBlockedStatusChanged(network, blocked)
        }
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        when (kind) {
            3 -> {
                // The c5_2 class lock guards the write; after loss the same field is reset to null
                // under the same lock.
                synchronized(c5_2::class.java) {
                    (target as c5_2).n = networkCapabilities
                }
            }
            6 -> {
                AppLogger.get().log(NetworkStates.tag(), "Network capabilities changed: " + networkCapabilities)
                val sessionHolder = target as SessionHolder
                // The event's capabilities are only logged; the session is recomputed from its own
                // current state.
                sessionHolder.refresh(NetworkStates.read(sessionHolder.state))
            }
            else -> super.onCapabilitiesChanged(network, networkCapabilities)
        }
    }

    override fun onLost(network: Network) {
        when (kind) {
            0 -> {
                // Loss handling is deferred by one second on the calling thread's looper.
                Handler().postDelayed(DelayedRunnable(2, this), 1000)
            }
            2 -> {
                val task = p_2(0, this, false)
                MainThreadPoster.mainHandler().post(task)
            }
            3 -> {
                synchronized(c5_2::class.java) {
                    (target as c5_2).n = null
                }
            }
            4 -> {
                val holder = target as Td
                holder.o.set(false)
            }
            5 -> {
                (target as e_2).b(false)
            }
            6 -> {
                AppLogger.get().log(NetworkStates.tag(), "Network connection lost")
                val sessionHolder = target as SessionHolder
                sessionHolder.refresh(NetworkStates.read(sessionHolder.state))
            }
            else -> super.onLost(network)
        }
    }
}
