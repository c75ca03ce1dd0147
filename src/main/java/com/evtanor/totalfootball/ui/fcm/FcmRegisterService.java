/*
 * Fetches the Firebase instance token in a background IntentService and registers it with the
 * backend only when it differs from the token saved in shared preferences. It then subscribes the
 * device to the "football" topic. onHandleIntent compares the fresh token with the stored one and,
 * when they differ, calls sendRegistrationToServer, which builds a DeviceData payload and posts it
 * asynchronously through Retrofit. DeviceCallBack updates the stored token: it saves it on a
 * successful response and clears it to an empty string on an error or failure, so the next run
 * resends.
 */
package com.evtanor.totalfootball.ui.fcm;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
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
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FcmRegisterService extends IntentService {

    private static final String TAG = FcmRegisterService.class.getSimpleName();
    private SharedPreferences prefs;
    /**
     * Held as a field because DeviceCallBack runs after the request completes and stores this
     * value on success.
     */
    private String instanceToken;

    public FcmRegisterService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        prefs = ApplicationController.getInstance().getPrefs();
        // The empty default means no token is recorded, either never registered or cleared by a
        // failed attempt, and it sends control to the else branch below, which registers.
        String token = prefs.getString(Constants.KEY_INSTANCE_ID, "");

        // getToken may return null before Firebase has produced a token; in that case nothing is
        // sent on this run.
        instanceToken = FirebaseInstanceId.getInstance().getToken();

        // A registration is sent in two cases. Example: stored "" with fresh "xyz" sends. Stored
        // "abc" with fresh "xyz" sends. Stored "abc" with fresh "abc" sends nothing.
        if (instanceToken != null && !instanceToken.isEmpty()) {
            if (token != null && !token.isEmpty()) {
                if (!instanceToken.equals(token)) {
                    sendRegistrationToServer(instanceToken);
                }
            } else {
                sendRegistrationToServer(instanceToken);
            }
        }

        // Runs on every call, whether or not a registration was sent and even when the token was
        // null.
        FirebaseMessaging.getInstance().subscribeToTopic("football");
    }

    private void sendRegistrationToServer(String token) {
        // ANDROID_ID is sent as the device identifier together with the token in gcmId.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        DeviceData deviceData = new DeviceData();
        deviceData.setPlatform("Android");
        deviceData.setDeviceId(deviceId);
        deviceData.setDeviceName(getDeviceName());
        deviceData.setDeviceVersion(android.os.Build.VERSION.RELEASE);
        deviceData.setAppName(getString(R.string.app_name_short));
        deviceData.setAppVersion(BuildConfig.VERSION_NAME);
        deviceData.setGcmId(token);

        // A new client and Retrofit instance are built for each registration, with 90 s read and
        // connect timeouts and a 120 s write timeout.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(90L, TimeUnit.SECONDS)
                .connectTimeout(90L, TimeUnit.SECONDS)
                .writeTimeout(120L, TimeUnit.SECONDS)
                .addInterceptor(InterceptorProviders.provideHttpLoggingInterceptor())
                .build();


        // The base URL comes from the backend.endpoint system property and falls back to a
        // built-in default; Retrofit requires it to end with a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("backend.endpoint", "https://backend.example/api/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        NetworkApi networkApi = retrofit.create(NetworkApi.class);
        networkApi.addDevice(deviceData);
        Call<DeviceStatus> call = networkApi.addDevice(deviceData);
        // enqueue returns at once and delivers the result to DeviceCallBack later, so the
        // preference update happens after onHandleIntent has moved on.
        call.enqueue(new DeviceCallBack());
    }

    /**
     * Avoids repeating the brand when the model already includes it; startsWith is case-sensitive.
     * Example: "Google" with "Google Pixel" gives "Google Pixel", while "samsung" with "SM-G900"
     * gives "Samsung SM-G900".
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
     * Returns "" for null or empty input; otherwise only the first character is upper-cased and
     * the rest is left as is, e.g. "htc one" becomes "Htc one".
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
     * Any 2xx response stores instanceToken as the registered token. A non-2xx response or a
     * transport failure stores "", so the comparison in onHandleIntent forces a resend next time.
     */
    private class DeviceCallBack implements Callback<DeviceStatus> {
        @Override
        public void onResponse(Call<DeviceStatus> call, Response<DeviceStatus> response) {
            if (response.isSuccessful()) {
                ApplicationController.getInstance().getPrefs().edit().putString(Constants.KEY_INSTANCE_ID, instanceToken).apply();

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
