/*
 * Hands out job sources that share one EventBus, OnlineService and DBService. getApi checks
 * connectivity on every call and builds a new online source when the internet is available,
 * otherwise a database-backed one. getOfflineApi and getOnlineApi skip that check. AppController
 * fetches through getApi and saves through getOfflineApi.
 */
package com.dramelin.weworkremotely.api;

import com.dramelin.weworkremotely.database.DBService;
import com.dramelin.weworkremotely.util.ConnectivityUtil;

import org.greenrobot.eventbus.EventBus;

public class ApiFactory {

    private DBService mDbService;
    private OnlineService mOnlineService;
    private EventBus mEventBus;

    public ApiFactory(EventBus eventBus, OnlineService onlineService, DBService dbService) {
        mOnlineService = onlineService;
        mEventBus = eventBus;
        mDbService = dbService;

    }

    public Api getApi() {
        return (ConnectivityUtil.isInternetAvailable() ? new OnlineApi(mOnlineService, mEventBus) : new OfflineApi(mDbService, mEventBus));
    }

    public Api getOfflineApi() {
        return new OfflineApi(mDbService, mEventBus);
    }

    public Api getOnlineApi() {
        return new OnlineApi(mOnlineService, mEventBus);
    }

}
