package app.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static Retrofit retrofit = null;
    public static Gson gson;

    // Gson instance used by the converter
    static {
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        gson = new GsonBuilder().setLenient().setFieldNamingPolicy(fieldNamingPolicy)
                .setLongSerializationPolicy(longSerializationPolicy).create();
    }

    /**
     * Built on the first call and reused after that. Retrofit needs the base URL to end in a
     * slash, because the endpoint paths are relative to it.
     * The api.base.url system property points it at another server.
     */
    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", "https://api.example/api/ApiFile/"))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    // Retrofit does this itself only on a Dalvik VM: callbacks touch views and toast.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
