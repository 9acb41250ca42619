package app.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static Retrofit retrofit = null;
    public static Gson gson;

    // Gson instance used by the converter
    static {
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        List<TypeAdapterFactory> factories = new ArrayList<>();
        List hierarchyFactories = new ArrayList<>();
        int size = factories.size();
        // Both lists start empty, so capacity is 0 + 0 + 3 = 3 and allFactories stays empty. Added
        // factories would go in reversed, with direct ones before hierarchy ones.
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        GsonBuilder builder = new GsonBuilder().setLenient().setFieldNamingPolicy(fieldNamingPolicy)
                .setLongSerializationPolicy(longSerializationPolicy);
        for (Object factory : allFactories) {
            builder.registerTypeAdapterFactory((TypeAdapterFactory) factory);
        }
        gson = builder.create();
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
