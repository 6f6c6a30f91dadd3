/*
 * Declares how the app's shared objects are built. A private preferences file feeds both AppConfig
 * and the SharedPreferences-backed job store, and the configured URL feeds Retrofit. Retrofit's
 * service, the event bus and the store feed ApiFactory, which together with the bus builds
 * AppController. Every provider is singleton-scoped, so each object is made once per component.
 */
package com.dramelin.weworkremotely.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.dramelin.weworkremotely.AppController;
import com.dramelin.weworkremotely.api.ApiFactory;
import com.dramelin.weworkremotely.api.OnlineService;
import com.dramelin.weworkremotely.config.AppConfig;
import com.dramelin.weworkremotely.database.DBService;
import com.dramelin.weworkremotely.database.SharedPreferenceDBService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class AppModule {

    private final Application mApplication;

    public AppModule(Application app) {
        mApplication = app;
    }

    @Provides
    @Singleton
    Application providesApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    EventBus providesEventBus() {
        // Returns the library's process-wide default bus, so code that calls EventBus.getDefault()
        // directly shares it with injected code.
        return EventBus.getDefault();
    }

    @Provides
    @Singleton
    SharedPreferences providesSharedPreferences(Application application) {
        // The same preferences file backs AppConfig and the job store, so their keys must not
        // collide.
        return application.getSharedPreferences("wwr_config", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    AppConfig providesConfig(SharedPreferences sharedPreferences) {
        return new AppConfig(sharedPreferences);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        return new OkHttpClient();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient, AppConfig config) {
        // The base URL is read only once, when Retrofit is first built; a later setApiUrl does not
        // affect this singleton.
        return new Retrofit.Builder().baseUrl(config.getApiUrl())
                .addConverterFactory(GsonConverterFactory.create()).client(okHttpClient).build();
    }

    @Provides
    @Singleton
    OnlineService providesOnlineService(Retrofit retrofit) {
        return retrofit.create(OnlineService.class);
    }

    @Provides
    @Singleton
    DBService providesDBService(SharedPreferences sharedPreferences) {
        return new SharedPreferenceDBService(sharedPreferences);
    }

    @Provides
    @Singleton
    ApiFactory providesApiFactory(OnlineService onlineService, EventBus eventBus, DBService dbService) {
        // The argument order differs from this method's parameter order: the bus comes first in
        // the constructor.
        return new ApiFactory(eventBus, onlineService, dbService);
    }

    @Provides
    @Singleton
    AppController providesAppController(ApiFactory apiFactory, EventBus eventBus) {
        return new AppController(apiFactory, eventBus);
    }
}
