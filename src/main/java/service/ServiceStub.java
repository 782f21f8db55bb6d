package service;

import android.os.IBinder;

import binder.RemoteProxy;

/**
 * The remote interface of a bound service.
 */
public class ServiceStub extends RemoteProxy {
    public ServiceStub(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
