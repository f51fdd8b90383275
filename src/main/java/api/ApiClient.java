/*
 * Builds the Retrofit instance lazily on the first getClient call and keeps it in a static field,
 * so every caller shares one client with a Gson converter and main-thread callbacks.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import com.fensabex.army.video_status_for_whatsapp.R;
import com.fensabex.army.video_status_for_whatsapp.Activity.MyApplication;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the video API. Its address is the string resource api_base_url, read
 * through the application context MyApplication keeps.
 */
public class ApiClient {
    public static Retrofit retrofit;

    public static Retrofit getClient() {
        // This check takes no lock, and MyApplication.context must be set before the first call
        // because the base URL is read from it here.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(MyApplication.context.getString(R.string.api_base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    // Replies are handed to the main thread, as Retrofit does on a device.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
