/*
 * Checks that the stored API URL decides the base URL of the module's Retrofit.
 */
package com.dramelin.weworkremotely.di;

import static org.junit.Assert.assertEquals;

import com.dramelin.weworkremotely.AppRunner;
import com.dramelin.weworkremotely.config.AppConfig;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppModuleTest {

    @Test
    public void apiUrlSettingDecidesWhereRetrofitGoes() {
        AppModule module = new AppModule(RuntimeEnvironment.getApplication());
        AppConfig config = new AppConfig(AppRunner.preferences());
        // With no URL stored in the preferences, the built-in default base URL is used.
        assertEquals("http://jobs-api.example/v2/",
                module.provideRetrofit(new OkHttpClient(), config).baseUrl().toString());

        // Storing a URL changes the base of the next Retrofit built, with no new module needed.
        config.setApiUrl("http://127.0.0.1:8080/v2/");
        assertEquals("http://127.0.0.1:8080/v2/",
                module.provideRetrofit(new OkHttpClient(), config).baseUrl().toString());
    }
}
