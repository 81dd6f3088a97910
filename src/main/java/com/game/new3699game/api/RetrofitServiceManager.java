/*
 * Builds and caches one Retrofit instance per base URL, so services for several servers share one
 * configuration. getRetrofit looks up the static ConcurrentHashMap. On a miss, createRetrofit
 * assembles an OkHttpClient with the shared timeout, the CommonParams header interceptor and the
 * logging interceptor, then wraps it in a Retrofit with Gson conversion and an RxJava2 call
 * adapter. The cache key is the base URL alone. The returnType given when a URL is first requested
 * stays in that cached client, and later calls for the same URL with another returnType reuse it.
 */
package com.game.new3699game.api;

import android.text.TextUtils;

import com.game.new3699game.MyApp;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.NetWorkUtils;
import com.game.new3699game.utils.SPUtils;
import com.xuexiang.xutil.data.DateUtils;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 设计一个获取解决多地址，多service的通用管理
 **/
public class RetrofitServiceManager {
    /** 超时时间 */
    private static final int mConnectTimeout = Constant.TIME_OUT;
    private static final int mReadTimeout = Constant.TIME_OUT;
    private static final int mWriteTimeout = Constant.TIME_OUT;

    /** 缓存当前所有url对应Retrofit的单例对象 */
    private static final ConcurrentHashMap<String, Retrofit> mRetrofitMap = new ConcurrentHashMap<>();


    /** 获取log拦截器：只在debug包记录报文，且不记录Authorization */
    private static Interceptor createInterceptor(){
        HttpLoggingInterceptor httpLogging = new HttpLoggingInterceptor();
        httpLogging.setLevel(MyApp.isDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        httpLogging.redactHeader("Authorization");
        return httpLogging;
    }

    /** 获取header拦截器 */
    private static Interceptor createHeaderInterceptor(String returnType) {
        // Each client gets its own CommonParams instance, bound to the returnType it was created
        // with.
        return new CommonParams(returnType);
    }

    /**
     * 获取对应的Retrofit实例
     *
     * @param baseUrl  baseurl
     * @param returnType returnType请求头
     * @return Retrofit
     */
    public static Retrofit getRetrofit(String baseUrl,String returnType){
        // The lookup and the later put are separate steps. A hit returns the existing instance and
        // ignores the returnType argument.
        Retrofit  mRetrofit = mRetrofitMap.get(baseUrl);
        if (mRetrofit == null){
            mRetrofit = createRetrofit(baseUrl,returnType);
            mRetrofitMap.put(baseUrl,mRetrofit);
        }
        return mRetrofit;
    }

    private static Retrofit createRetrofit(String baseUrl, String returnType) {
        // Application interceptors run in the order they are added. The header interceptor goes
        // first, so the logging interceptor logs the added headers, with Authorization redacted.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(mConnectTimeout, TimeUnit.SECONDS)
                .readTimeout(mReadTimeout, TimeUnit.SECONDS)
                .writeTimeout(mWriteTimeout, TimeUnit.SECONDS)
                .addInterceptor(createHeaderInterceptor(returnType))
                .addInterceptor(createInterceptor())
                .build();

        // The map key is the raw baseUrl, while the Retrofit base is whatever ServerSetting.url
        // returns for it.
        return new Retrofit.Builder()
                .baseUrl(ServerSetting.url(baseUrl))
                .client(mOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * header默认配置。 Token
     *
     * */
    private static class CommonParams implements Interceptor {

        /**
         * This value is sent as the returnType header on every POST made through this client.
         */
        private final String returnType;


        public CommonParams(String returnType) {
            this.returnType = returnType;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Preferences are read on every request, so a token saved after login is used on the
            // next POST without rebuilding the client.
            SPUtils sp = SPUtils.getInstance(MyApp.getAppContext());
            Request original = chain.request();
            HttpUrl url;
            // Only POST requests get the extra headers. addHeader appends, so a header the service
            // already set is sent twice rather than replaced. Authorization is an empty string
            // when no token is stored. deviceId falls back to Constant.DEVICE_ID when
            // AppUtils.getDeviceId() is null or empty.
            if (original.method().equals("POST")) {
                original = original.newBuilder()
                        //添加请求头参数
                        .addHeader("deviceId", !TextUtils.isEmpty(AppUtils.getDeviceId())?AppUtils.getDeviceId():Constant.DEVICE_ID)
                        .addHeader("mobileType", AppUtils.getDeviceBrand())
                        .addHeader("osType", AppUtils.getSystemVersion())
                        .addHeader("appVersion", "2.0.1")
                        .addHeader("deviceType", "2")
                        .addHeader("ip", NetWorkUtils.getIPAddress(true))
                        .addHeader("timer", String.valueOf(DateUtils.getNowMills()))
                        .addHeader("Authorization", sp.getString(Constant.TOKEN, ""))
                        .addHeader("returnType", returnType)
                        .build();
            } else {
                // The URL builder adds nothing, so non-POST requests are forwarded with the same
                // URL and headers.
                url = original.url().newBuilder()
                        .build();
                original = original.newBuilder()
                        .url(url)
                        .build();
            }
            return chain.proceed(original);
        }
    }


}
