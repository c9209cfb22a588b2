// Stands for play-services-base's GoogleApi.Settings: exception mapper and looper of a client.
package apiclient;

import android.os.Looper;

import apierror.StatusMapper;

public final class ApiSettings {
    public final StatusMapper mapper;
    public final Looper looper;

    public ApiSettings(StatusMapper mapper, Looper looper) {
        this.mapper = mapper;
        this.looper = looper;
    }
}
