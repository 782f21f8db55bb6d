/*
 * One class serves many unrelated interfaces. Each constructor stores one object in value and
 * records a kind number. Each interface method casts value to the type it needs, so a method works
 * only on holders whose constructor stored that type, and any other holder throws
 * ClassCastException. The roles include wrappers for Android ContentInfo and its builder,
 * factories for engine and loader objects, forwarding to a client state under its lock, a one-way
 * binder call, request path building for a stream, focus requests and a Retrofit callback that
 * updates a LocationActivity. Among the methods, only create, createLoader and toString read kind.
 */
package library.version;

import adconfig.AdSettings;
import adconfig.RequestConfig;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.EditText;
import android.widget.TextView;

import api.ApiClient;
import api.ApiDescriptor;

import binder.RemoteProxy;

import check.Checks;

import client.AppLogger;
import client.ClientCallbacks;
import client.ClientState;
import client.ConnectingState;
import client.VpnStatusListener;

import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.google.android.gms.common.l_2;
import com.google.android.gms.internal.ads.Hj;
import com.google.android.gms.internal.ads.O7;
import com.google.android.gms.internal.ads.Ty;
import com.google.android.gms.internal.ads.Yj;
import com.google.android.gms.internal.ads.c5_2;
import com.google.android.gms.internal.ads.ic;
import com.google.android.gms.internal.ads.l8;
import com.google.android.gms.internal.ads.zy;
import com.fennotra.coffeephoto.Activities.LocationActivity;
import com.fennotra.coffeephoto.RetroFit.MyIP;

import tasks.DelayedRunnable;
import common.MultiValue;

import compat.ContentInfoHelper;

import config.ConfigRegistry;

import content.ContentUriInfo;

import coroutine.Resumable;

import delegation.DelegatingLoader;

import encoding.Encodings;

import engine.EngineHandle;
import engine.HandleConfig;
import engine.JobListener;
import engine.ReleaseListener;
import engine.VpnProfileHolder;

import executors.BackgroundExecutors;

import factory.ObjectFactory;

import flow.NetworkChangeTask;
import flow.UnaryFunction;

import glue.EngineParts;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

import loader.CachedLoader;
import loader.DataLoader;
import loader.LoaderConfig;
import loader.LoaderRegistry;
import loader.TimedCache;
import loader.VpnStatusHolder;

import loading.LoadTask;

import remote.ParcelPayload;
import remote.RemoteInvocation;

import result.LoadResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rpc.HeaderSet;

import service.ServiceClient;

import source.ValueSource;

import storage.ContextStore;

import store.DataSource;
import store.Snapshot;
import store.Transformer;

import stream.DataFlow;

import task.TaskCompletion;

import textview.TextViewHelper;

import transport.MainThreadPoster;
import transport.StreamState;

import update.UpdateStep;

import viewcompat.ContentInfoAccess;
import viewcompat.ContentInfoBuilder;
import viewcompat.ContentPayload;
import viewcompat.InsetsControllerHolder;

public class ValueHolder implements Callback, zy, ContentInfoAccess, ContentInfoBuilder, ObjectFactory, ValueSource, VpnStatusHolder, VpnStatusListener, RemoteInvocation, Transformer, ClientCallbacks, DataSource {
    /**
     * The wrapped object, whose runtime type depends on the constructor used; methods cast it
     * without checking.
     */
    public final Object value;
    // Selects which role this instance plays; set by each constructor.
    public final int kind;

    /**
     * Kind is 9 either way. On API 30 (R) and above, value is an InsetsControllerHolder of kind 8
     * that has the view set. On older releases it is a nested kind-8 ValueHolder that wraps the
     * view.
     */
    public ValueHolder(View view) {
        kind = 9;
        ValueHolder viewHolder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            InsetsControllerHolder holder = new InsetsControllerHolder(8, view);
            viewHolder = holder;
            holder.view = view;
        } else {
            viewHolder = new ValueHolder(8, view);
        }
        value = viewHolder;
    }

    /**
     * The caller must pair kind with a value of the type that the later method calls will cast to.
     */
    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The resulting InsetsControllerHolder has a null view and carries only the controller.
     */
    public ValueHolder(WindowInsetsController controller) {
        kind = 9;
        InsetsControllerHolder holder = new InsetsControllerHolder(8, null);
        holder.controller = controller;
        value = holder;
    }

    public ValueHolder(AppLogger appLogger) {
        kind = 23;
        // A weak reference, so this holder does not keep the logger alive; releaseReference does
        // nothing once the logger has been collected.
        value = new WeakReference<>(appLogger);
    }

    public ValueHolder(Context context) {
        kind = 13;
        ContextStore contextStore = new ContextStore(context, 2);
        value = contextStore;
    }

    public ValueHolder(ContentInfo contentInfo) {
        kind = 6;
        // getClass() makes a null argument fail with NullPointerException before anything is
        // stored.
        contentInfo.getClass();
        value = contentInfo;
    }


    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) value;
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    /**
     * This and the other setters need value to be a ContentInfo.Builder, as stored by the
     * (ClipData, int) constructor with kind 5.
     */
    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) value, bundle);
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) value, flags);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) value, uri);
    }

    @Override
    public ContentPayload build() {
        // The built ContentInfo is wrapped in a new kind-6 holder, whose toString prints it inside
        // ContentInfoCompat{...}.
        return new ContentPayload(new ValueHolder(((ContentInfo.Builder) value).build()));
    }

    @Override
    public boolean isEnabled() {
        // Needs value to be the AppLogger itself, as passed through the (int, Object) constructor,
        // not the WeakReference stored by the AppLogger constructor.
        return ((AppLogger) value).isActive();
    }

    public void releaseReference() {
        AppLogger appLogger = (AppLogger) ((WeakReference<?>) value).get();
        if (appLogger == null) {
            return;
        }
        AppLogger.release(appLogger);
    }


    @Override
    public Object create() {
        // Kind 10 builds an EngineHandle from a HandleConfig. Every other kind treats value as
        // EngineParts and passes the four executors first, then the two listeners, then the pool.
        switch (kind) {
            case 10: {
                HandleConfig config = (HandleConfig) value;
                l_2 source = (l_2) config.source;
                MultiValue options = (MultiValue) config.options;
                return new EngineHandle(source, options);
            }
            default: {
                EngineParts parts = (EngineParts) value;
                GlideExecutor sourceExecutor = (GlideExecutor) parts.sourceExecutor;
                JobListener jobListener = (JobListener) parts.jobListener;
                ReleaseListener releaseListener = (ReleaseListener) parts.releaseListener;
                GlideExecutor diskExecutor = (GlideExecutor) parts.diskExecutor;
                GlideExecutor unlimitedExecutor = (GlideExecutor) parts.unlimitedExecutor;
                GlideExecutor animationExecutor = (GlideExecutor) parts.animationExecutor;
                MultiValue pool = (MultiValue) parts.pool;
                return new VpnProfileHolder(sourceExecutor, diskExecutor, unlimitedExecutor, animationExecutor, jobListener, releaseListener, pool);
            }
        }
    }


    @Override
    public void i(Object result) {
        Hj hj = (Hj) value;
        LoadResult loadResult = (LoadResult) result;
        // The LoadResult is wrapped with the constant 27 and handed to p1 while holding hj's
        // monitor, so it cannot interleave with other synchronized work on hj.
        synchronized (hj) {
            hj.p1(new c5_2(27, loadResult));
        }
    }

    @Override
    public void B(Throwable th) {
        Hj hj = (Hj) value;
        // Only the message is passed on and the throwable is dropped; getMessage() can be null.
        String message = th.getMessage();
        synchronized (hj) {
            hj.p1(new Ty(message, 8));
        }
    }

    @Override
    public void onConnectionResult(com.google.android.gms.common.b_2 connectionResult, ApiDescriptor descriptor, boolean z3) {
    }

    @Override
    public void execute(ApiClient apiClient, TaskCompletion completion) {
        try {
            RemoteProxy proxy = ((ServiceClient) apiClient).getService();
            Parcel obtain = Parcel.obtain();
            // The parcel starts with the proxy's descriptor token, then a presence flag: 0 for a
            // null payload, or 1 followed by the payload's own fields.
            obtain.writeInterfaceToken(proxy.descriptor);
            Parcelable payload = (ParcelPayload) value;
            if (payload == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                payload.writeToParcel(obtain, 0);
            }
            try {
                // The final argument 1 is IBinder.FLAG_ONEWAY, so no reply parcel is needed and
                // the call does not wait for the remote side. The parcel is recycled even if
                // transact throws.
                proxy.remote.transact(1, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
            // The completion receives its null result only after transact returns without an
            // exception.
            completion.setResult(null);
        } catch (Throwable th) {
            // Any throwable, checked ones included, leaves unchanged through rethrow.
            throw rethrow(th);
        }
    }

    @Override
    public void beginConnecting() {
        ClientState clientState = (ClientState) value;
        // Swapping the state, starting it and signalling all happen under clientState.lock.
        // signalAll needs that lock held, so condition must belong to the same lock.
        clientState.lock.lock();
        try {
            clientState.state = new ConnectingState(clientState, clientState.context, clientState.availability, clientState.settings, clientState.apiOptions, clientState.lock, clientState.builders);
            clientState.state.begin();
            clientState.condition.signalAll();
        } finally {
            clientState.lock.unlock();
        }
    }

    @Override
    public void releaseClients() {
        // Each client is disconnected and then the scopes are reset to an empty set, all without
        // taking clientState.lock.
        Object obj = value;
        for (ApiClient apiClient : (Collection<ApiClient>) ((ClientState) obj).clients.values()) {
            apiClient.disconnect();
        }
        ((ClientState) obj).connectionManager.scopes = Collections.emptySet();
    }

    @Override
    public Object transform(Snapshot snapshot) {
        return ((UnaryFunction) value).invoke(snapshot);
    }


    @Override
    public Object updateData(NetworkChangeTask task, Resumable resumable) {
        // The task is wrapped in an UpdateStep with a null second argument before being delegated
        // to the inner source.
        return ((DataSource) this.value).updateData(new UpdateStep(task, null), resumable);
    }

    @Override
    public DataFlow getData() {
        return ((DataSource) value).getData();
    }


    @Override
    public DataLoader createLoader(LoaderRegistry registry) {
        // Kind 15 holds the LoaderConfig made by the ValueHolder(int) constructor. Any other kind
        // must hold a nested ValueHolder, as kind 18 does with its kind-16 holder.
        switch (kind) {
            case 15:
                return new CachedLoader((LoaderConfig) value);
            default:
                return new DelegatingLoader((ValueHolder) value);
        }
    }


    @Override
    public ClipData getClip() {
        return ((ContentInfo) value).getClip();
    }

    @Override
    public int getSource() {
        ContentInfo contentInfo = (ContentInfo) value;
        return contentInfo.getSource();
    }

    @Override
    public int getFlags() {
        ContentInfo contentInfo = (ContentInfo) value;
        return contentInfo.getFlags();
    }

    @Override
    public boolean isAvailable() {
        // Returns true unconditionally, whatever value holds.
        return true;
    }

    public String toString() {
        // Only kind 6, a wrapped ContentInfo, gets a custom string.
        switch (kind) {
            case 6:
                return "ContentInfoCompat{" + (ContentInfo) this.value + "}";
            default:
                return super.toString();
        }
    }

    public static volatile ValueHolder este;
    public void requestEditorFocus() {
        final View view = (View) value;
        // A holder built without a view does nothing.
        if (view == null) {
            return;
        }
        View focusView = null;
        // A text editor, or a view shown in the layout editor, takes focus itself. Otherwise the
        // root's current focus is used, falling back to the root's android.R.id.content view.
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            focusView = view;
        } else {
            View rootView = view.getRootView();
            focusView = rootView.findFocus();
            if (focusView == null) {
                focusView = rootView.findViewById(android.R.id.content);
            }
        }
        // The runnable is posted only when the chosen view's window has focus; otherwise nothing
        // is scheduled.
        if (focusView != null && focusView.hasWindowFocus()) {
            focusView.post(new DelayedRunnable(
                    5, focusView));
        }
    }

    // Builds the request path; a payload, if any, travels base64-encoded in the query string.
    public void writeHeaders(HeaderSet headers, byte[] payload) {
        io.perfmark.b_2.c();
        try {
            String path = "/" + ((StreamState) value).method.fullName;
            // A non-null payload also sets usesGet. For a method fullName "svc/M" the path becomes
            // "/svc/M?" followed by the base64 text; with no payload it stays "/svc/M".
            if (payload != null) {
                ((StreamState) value).usesGet = true;
                path = path + "?" + Encodings.base64.encode(payload);
            }
            // Headers are sent while holding the transport state's lock, so they cannot interleave
            // with other work on that lock.
            synchronized (((StreamState) value).transportState.lock) {
                MainThreadPoster.sendHeaders(((StreamState) value).transportState, headers, path);
            }
        } catch (Throwable e) {
            // The closing call still runs on failure, and any error it raises is attached as
            // suppressed so the original throwable propagates.
            try {
                io.perfmark.b_2.a.getClass();
            } catch (Throwable closeError) {
                e.addSuppressed(closeError);
            }
            throw e;
        }
        io.perfmark.b_2.a.getClass();
    }

    public static void startRequest(final Context context, final AdSettings settings, final RequestConfig config, final com.bumptech.glide.d_2 listener) {
        O7.a(context);
        // When both the l8.j flag and the stored O7.T9 setting are true, the request runs as a
        // LoadTask on the background executor. Otherwise it is built from config.params and
        // started on the calling thread.
        if (((Boolean) l8.j.r()).booleanValue() && ((Boolean) ConfigRegistry.instance.store.read(O7.T9)).booleanValue()) {
            BackgroundExecutors.background.execute(new LoadTask(context, settings, config, listener));
        } else {
            new ic(context, settings, config.params, null).n(listener);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        LocationActivity myActivity = (LocationActivity) value;
        // Retrofit's body() is null for an unsuccessful response, so myIp can become null here.
        myActivity.myIp = (MyIP) response.body();
        // isLoading set to true means the info is shown only once; later responses replace myIp
        // without calling showIpInfo again.
        if (!myActivity.isLoading) {
            myActivity.showIpInfo();
            myActivity.isLoading = true;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A failure is only logged; the activity's state is left unchanged.
        Log.d("LOCATION_PROCESS", "onFailure: " + t);
    }

    public ValueHolder(int kind) {
        this.kind = kind;
        // Kind 7 holds a CopyOnWriteArrayList, 15 a LoaderConfig, 16 a TimedCache and 18 a nested
        // kind-16 holder. Any other kind gets a HashSet, which is the type VersionSummary locks
        // and copies.
        switch (kind) {
            case 7:
                CopyOnWriteArrayList<Object> copyOnWriteArrayList = new CopyOnWriteArrayList<Object>();
                new HashMap<>();
                this.value = copyOnWriteArrayList;
                return;
            case 15:
                this.value = new LoaderConfig(6);
                break;
            case 16:
                this.value = new TimedCache(0, 500L);
                break;
            case 18:
                this.value = new ValueHolder(16);
                break;
            default:
                this.value = new HashSet<Object>();
                break;
        }
    }

    public ValueHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 17;
        // API 25 (N_MR1) and above get a ContentUriInfo; older releases store the three values in
        // a MultiValue tagged 8.
        this.value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? new ContentUriInfo(contentUri, description, linkUri) : new MultiValue(contentUri, description, linkUri, 8);
    }

    public ValueHolder(ClipData clipData, int source) {
        kind = 5;
        value = ContentInfoHelper.createBuilder(clipData, source);
    }

    public ValueHolder(EditText editText) {
        kind = 28;
        // The null check runs before wrapping, so a null view fails here with the given message.
        Checks.requireNonNull(editText, "editText cannot be null");
        value = new Yj(editText);
    }

    public ValueHolder(TextView textView) {
        kind = 29;
        Checks.requireNonNull(textView, "textView cannot be null");
        value = new TextViewHelper(textView);
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions escape without
        // being declared. The RuntimeException return type lets callers write throw rethrow(th).
        throw (T) th;
    }

}
