/*
 * Unwraps a BaseResponse stream into its data field, turning the server's code into a value or an
 * error. Subscription runs on io and results arrive on the main thread, with a timeout of
 * Constant.TIME_OUT seconds. Code 200 emits data, or a new BaseData when data is null. 400, 403
 * and every other code emit an ApiException carrying msg, and 403 also posts a reLogin EventBus
 * message. Errors that reach retryWhen are re-raised unless they are TokenExpiredException.
 */
package com.game.new3699game.api.common;

import com.game.new3699game.entity.Constant;
import com.game.new3699game.entity.base.BaseData;
import com.game.new3699game.entity.base.BaseResponse;
import com.game.new3699game.exception.ApiException;
import com.game.new3699game.exception.TokenExpiredException;
import com.game.new3699game.utils.EventBusMessage;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class SimpleTransformer<T> implements ObservableTransformer<BaseResponse<T>, T> {

    @Override
    public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .timeout(Constant.TIME_OUT, TimeUnit.SECONDS)
                .flatMap(response -> Observable.create((ObservableEmitter<T> emitter) -> {
                    if (response.code == 200) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(response.data != null ? response.data : (T) new BaseData());//无data的应答按BaseData交出
                        }
                    } else if (response.code == 400) {//自定义错误，不退出登录
                        emitter.onError(new ApiException(response.msg));
                    } else if (response.code == 403) {
                        emitter.onError(new ApiException(response.msg));
                        // The error is signalled before the event is posted, so the subscriber's
                        // failure handling is triggered first.
                        directToLogin();
                    } else {//普通错误，不退出登录
                        if (!emitter.isDisposed()) {
                            emitter.onError(new ApiException(response.msg));
                        }
                    }
                    // After onError, the emitter reports itself disposed. For example, code 400
                    // emits the error and skips this step, so only the 200 path reaches
                    // onComplete.
                    if (!emitter.isDisposed()) {
                        emitter.onComplete();
                    }
                }))
                /**  对异常进行重试
                 *
                 * TokenExpiredException 时转交 reLogin，其余异常原样抛出
                 * */
                .retryWhen(throwableObservable -> throwableObservable.flatMap(throwable -> {
                    //对应重试的状况
                    if (throwable instanceof TokenExpiredException) {
                        return reLogin();
                    } else {
                        // Any ApiException from the branches above ends here and reaches the
                        // subscriber as-is, with no resubscription.
                        return Observable.error(throwable);
                    }
                }));
    }

    /** 通知跳转登录 */
    private void directToLogin() {
        // Listeners on the default EventBus receive an EventBusMessage carrying the text reLogin.
        EventBus.getDefault().post(new EventBusMessage("reLogin"));
    }

    private Observable<T> reLogin() {
        return null;
    }
}
