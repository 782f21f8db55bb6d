package service;

import api.ApiClient;

/**
 * A client bound to a service; getService gives the service's remote interface.
 */
public class ServiceClient extends ApiClient {
    private final ServiceStub service;

    public ServiceClient(ServiceStub service) {
        this.service = service;
    }

    public ServiceStub getService() {
        return service;
    }
}
