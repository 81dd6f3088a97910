/*
 * Static helpers apply a transformer to a Retrofit Observable and deliver the results on the
 * Android main thread. compose unwraps a BaseResponse through SimpleTransformer, and
 * composeOriginal passes raw values through OriginalTransformer.
 */
package com.game.new3699game.api.common;

import com.game.new3699game.entity.base.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ApiService {

    public static <T> Observable<T> compose(Observable<BaseResponse<T>> upstream) {
        return upstream.compose(new SimpleTransformer<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable<T> composeOriginal(Observable<T> upstream) {
        return upstream.compose(new OriginalTransformer<>())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
