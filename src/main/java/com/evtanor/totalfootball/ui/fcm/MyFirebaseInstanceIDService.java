/*
 * Sends each refreshed Firebase token to the backend and records in shared preferences whether
 * that registration succeeded. onTokenRefresh keeps the token in the refreshedToken field, and
 * sendRegistrationToServer builds the DeviceData payload and enqueues the Retrofit call.
 * DeviceCallBack then writes refreshedToken under the same preference key that FcmRegisterService
 * compares against, or clears it to "" on error or failure, which makes that service resend on its
 * next run. Unlike that service, this one sends without checking the stored token first.
 */
package com.evtanor.totalfootball.ui.fcm;

import android.os.Build;
import android.provider.Settings;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.BuildConfig;
import com.evtanor.totalfootball.R;
import com.evtanor.totalfootball.common.Constants;
import com.evtanor.totalfootball.model.data.DeviceData;
import com.evtanor.totalfootball.model.data.DeviceStatus;
import com.evtanor.totalfootball.model.repository.InterceptorProviders;
import com.evtanor.totalfootball.model.rest.NetworkApi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    /**
     * Kept as a field because DeviceCallBack reads it when the asynchronous response arrives.
     */
    private String refreshedToken;

    @Override
    public void onTokenRefresh() {
        refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // A null or empty token skips registration and leaves the stored preference unchanged.
        if (refreshedToken != null && !refreshedToken.isEmpty())
            sendRegistrationToServer(refreshedToken);
    }

    private void sendRegistrationToServer(String token) {
        // ANDROID_ID travels with the token so the backend can tie the token to this device.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        DeviceData deviceData = new DeviceData();
        deviceData.setPlatform("Android");
        deviceData.setDeviceId(deviceId);
        deviceData.setDeviceName(getDeviceName());
        deviceData.setDeviceVersion(android.os.Build.VERSION.RELEASE);
        deviceData.setAppName(getString(R.string.app_name_short));
        deviceData.setAppVersion(BuildConfig.VERSION_NAME);
        deviceData.setGcmId(token);

        // Client settings match the registration service: 90 s read and connect timeouts, a 120 s
        // write timeout, and the logging interceptor.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(90L, TimeUnit.SECONDS)
                .connectTimeout(90L, TimeUnit.SECONDS)
                .writeTimeout(120L, TimeUnit.SECONDS)
                .addInterceptor(InterceptorProviders.provideHttpLoggingInterceptor())
                .build();


        // Base URL is taken from the backend.endpoint system property, with a built-in default
        // when the property is unset.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("backend.endpoint", "https://backend.example/api/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        NetworkApi networkApi = retrofit.create(NetworkApi.class);
        networkApi.addDevice(deviceData);
        Call<DeviceStatus> call = networkApi.addDevice(deviceData);
        // The call runs asynchronously; onTokenRefresh has already returned when DeviceCallBack
        // receives the result.
        call.enqueue(new DeviceCallBack());
    }

    /**
     * Prefixes the capitalised manufacturer unless the model string already starts with it, e.g.
     * "LGE" and "Nexus 5" give "LGE Nexus 5".
     */
    private String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    /**
     * Upper-cases only the first character and returns "" for null or empty input.
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Stores refreshedToken on a 2xx response and "" otherwise, so a failed registration is
     * retried by the registration service.
     */
    private class DeviceCallBack implements retrofit2.Callback<DeviceStatus> {
        @Override
        public void onResponse(Call<DeviceStatus> call, Response<DeviceStatus> response) {
            if (response.isSuccessful()) {
                ApplicationController.getInstance().getPrefs().edit().putString(Constants.KEY_INSTANCE_ID, refreshedToken).apply();

            } else {
                ApplicationController.getInstance().getPrefs().edit().putString(Constants.KEY_INSTANCE_ID, "").apply();
            }
        }

        @Override
        public void onFailure(Call<DeviceStatus> call, Throwable t) {
            ApplicationController.getInstance().getPrefs().edit().putString(Constants.KEY_INSTANCE_ID, "").apply();
        }
    }
}
