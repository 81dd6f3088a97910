/*
 * Wraps a raw Retrofit Observable so that it subscribes on the io scheduler, emits on the main
 * thread and fails if no item arrives within Constant.TIME_OUT seconds. Each value is re-emitted
 * unchanged through a one-item inner Observable. Errors then reach retryWhen, which re-raises any
 * error other than TokenExpiredException.
 */
package com.game.new3699game.api.common;

import com.game.new3699game.entity.Constant;
import com.game.new3699game.exception.TokenExpiredException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/** 直接获取源json使用 **/
public class OriginalTransformer<T> implements ObservableTransformer<T,T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .timeout(Constant.TIME_OUT, TimeUnit.SECONDS)
                .flatMap(response -> Observable.create((ObservableEmitter<T> emitter) -> {
                    if (!emitter.isDisposed()) {
                        if (response == null){
                            emitter.onNext((T) "");
                        }else {
                            emitter.onNext(response);
                        }
                    }
                    // This completes only the inner Observable. The outer stream completes when
                    // the upstream call completes.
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
                        // Returning an error from the retryWhen handler ends the stream with that
                        // error instead of resubscribing to the request.
                        return Observable.error(throwable);
                    }
                }));
    }

    private Observable<T> reLogin() {
        return null;
    }
}
