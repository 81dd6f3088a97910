/*
 * Presents many unrelated account, invite, payment, card and menu requests through one generic
 * view callback. commonData maps an integer code to a private method. Each method sends the JSON
 * params to one of two CommonService instances, wraps the call with ApiService.compose, and on
 * success calls onCommonData with the same code so the view can tell replies apart. Any failure
 * goes to showMessage after ExceptionUtils.processThrowable. uploadFile skips the switch and
 * always reports under 1005, and dropView clears the view without stopping requests already in
 * flight.
 */
package com.game.new3699game.presenter;

import android.annotation.SuppressLint;

import com.game.new3699game.api.RetrofitServiceManager;
import com.game.new3699game.api.common.ApiService;
import com.game.new3699game.api.service.CommonService;
import com.game.new3699game.base.CommonContract;
import com.game.new3699game.utils.ExceptionUtils;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommonPresenter<T> implements CommonContract.Presenter<T> {

    /**
     * Stored as a raw type rather than View<T>, so onCommonData receives replies without a
     * compile-time check against T.
     */
    private CommonContract.View mView;
    /**
     * The client used by most calls: invites, cards, payments, withdrawals, profile edits and
     * uploads.
     */
    private final CommonService commonService9096;
    /**
     * The second client, on a separate base URL; only signOut, mainMenu, secondMenu, getPhoneCode,
     * login and memberInfo use it.
     */
    private final CommonService commonService9090;

    /**
     * Both clients are built with the same returnType, so they differ only in base URL.
     */
    public CommonPresenter(String returnType) {
        commonService9096 = RetrofitServiceManager.getRetrofit("http://203.0.113.1:9096", returnType).create(CommonService.class);
        commonService9090 = RetrofitServiceManager.getRetrofit("http://203.0.113.2:9090", returnType).create(CommonService.class);
    }

    @Override
    public void takeView(CommonContract.View<T> view) {
        // The typed view is kept in the raw field, so T is not enforced beyond this point.
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    // Dispatches the request by its code; the same code is passed back to the view.
    @SuppressLint("CheckResult")
    @Override
    public void commonData(int what, JsonObject params) {
        // A code with no case falls through with no request and no callback, so a view waiting on
        // an unlisted code never hears back; for example, 109 is skipped between 108 and 110.
        switch (what) {
            // 1006 is the only four-digit code dispatched and goes to the second client via
            // signOut; 1005 appears only as uploadFile's reply code and has no case.
            case 1006:
                signOut(what, params);
                break;
            case 78:
                inviteFriend(what, params);
                break;
            case 79:
                logout(what, params);
                break;
            case 81:
                inviteConfig(what, params);
                break;
            case 83:
                withdrawRecord(what, params);
                break;
            case 84:
                feedback(what, params);
                break;
            case 86:
                addAddress(what, params);
                break;
            case 87:
                editGetCode(what, params);
                break;
            case 88:
                inputInvite(what, params);
                break;
            case 89:
                payList(what, params);
                break;
            // Stacked labels: both 80 and 85 run the same request, and because the incoming code
            // is passed on, the two callers still receive distinct replies.
            case 80:
            case 85:
                payWithdrawList(what, params);
                break;
            case 90:
                memberInfo(what, params);
                break;
            case 92:
                invitation(what, params);
                break;
            case 93:
                convertCard(what, params);
                break;
            case 94:
                takeClip(what, params);
                break;
            case 95:
                clipList(what, params);
                break;
            case 98:
                mainMenu(what, params);
                break;
            case 99:
                secondMenu(what, params);
                break;
            case 100:
                getPhoneCode(what, params);
                break;
            case 101:
                login(what, params);
                break;
            case 102:
                modifyNickName(what, params);
                break;
            case 103:
                modifyPhoneNo(what, params);
                break;
            case 104:
                modifyPayPwd(what, params);
                break;
            case 105:
                realNameAuth(what, params);
                break;
            case 106:
                businessCo(what, params);
                break;
            case 107:
                agentAd(what, params);
                break;
            case 108:
                adCo(what, params);
                break;
            case 110:
                withdraw(what, params);
                break;
            case 111:
                queryRechargeList(what, params);
                break;
            case 112:
                recharge(what, params);
                break;
            case 113:
                querySystemMsg(what, params);
                break;
            case 114:
                queryBillList(what, params);
                break;
        }
    }

    /**
     * Reached by code 79; sends params to the logout endpoint on commonService9096 and echoes 79
     * back with the reply.
     */
    @SuppressLint("CheckResult")
    private void logout(int what, JsonObject params) {
        ApiService.compose(
                commonService9096.logout(params)
        ).subscribe(data -> {
            // Checked when the reply arrives; after dropView the result is thrown away, but the
            // request itself was never cancelled.
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            // The error path drops what, so a message cannot be tied to the request that failed;
            // the same holds for every method in this class.
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 81; the reply is named inviteConfig but reaches the view as an untyped object under the
     * same code.
     */
    @SuppressLint("CheckResult")
    private void inviteConfig(int what, JsonObject params) {
        ApiService.compose(
                commonService9096.queryInviteConfig(params)
        ).subscribe(inviteConfig -> {
            if (mView != null)
                mView.onCommonData(what, inviteConfig);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 83; the record list from commonService9096 goes back unchanged, so the view must know
     * its type for that code.
     */
    @SuppressLint("CheckResult")
    private void withdrawRecord(int what, JsonObject params) {
        ApiService.compose(
                commonService9096.withdrawRecord(params)
        ).subscribe(withdrawRecords -> {
            if (mView != null)
                mView.onCommonData(what, withdrawRecords);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 84; success goes to onCommonData(84, data) and failure to showMessage with no code
     * attached.
     */
    @SuppressLint("CheckResult")
    private void feedback(int what, JsonObject params) {
        ApiService.compose(
                commonService9096.feedback(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 88; the reply comes from the inputInvite endpoint, even though the variable reuses the
     * name inviteConfig.
     */
    @SuppressLint("CheckResult")
    private void inputInvite(int what, JsonObject params) {
        ApiService.compose(
                commonService9096.inputInvite(params)
        ).subscribe(inviteConfig -> {
            if (mView != null)
                mView.onCommonData(what, inviteConfig);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 86; the address params are sent as given, with no field checks before the call.
     */
    @SuppressLint("CheckResult")
    private void addAddress(int what, JsonObject params) {
        ApiService.compose(
                commonService9096.addAddress(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 87 goes to commonService9096, whereas getPhoneCode (code 100) uses the other client.
     */
    @SuppressLint("CheckResult")
    private void editGetCode(int what, JsonObject params) {
        ApiService.compose(
                commonService9096.editGetCode(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 89; separate from payWithdrawList, which serves codes 80 and 85.
     */
    @SuppressLint("CheckResult")
    private void payList(int what, JsonObject params) {
        ApiService.compose(
                commonService9096.payList(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Shared by codes 80 and 85; what is the incoming code, so a call made with 85 replies as
     * onCommonData(85, data).
     */
    @SuppressLint("CheckResult")
    private void payWithdrawList(int what, JsonObject params) {
        ApiService.compose(
                commonService9096.payWithdrawList(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 95; the same clipList endpoint that CardPresenter.queryAllCard calls, but the reply
     * comes through the generic callback.
     */
    @SuppressLint("CheckResult")
    private void clipList(int what, JsonObject params) {
        ApiService.compose(
                commonService9096.clipList(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 94 runs the takeClip call on commonService9096 and returns the reply under 94.
     */
    @SuppressLint("CheckResult")
    private void takeClip(int what, JsonObject params) {
        ApiService.compose(
                commonService9096.takeClip(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 93; mirrors CardPresenter.convertCard, but the view receives the result via
     * onCommonData instead of a dedicated callback.
     */
    @SuppressLint("CheckResult")
    private void convertCard(int what, JsonObject params) {
        ApiService.compose(
                commonService9096.convertCard(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 98, served by commonService9090 like the other menu request.
     */
    @SuppressLint("CheckResult")
    private void mainMenu(int what, JsonObject params) {
        ApiService.compose(
                commonService9090.mainMenu(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 99 on commonService9090; the params are forwarded unchanged.
     */
    @SuppressLint("CheckResult")
    private void secondMenu(int what, JsonObject params) {
        ApiService.compose(
                commonService9090.secondMenu(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Reached by 1006, not 79: signOut uses commonService9090 while logout uses commonService9096,
     * so the two codes reach different base URLs.
     */
    @SuppressLint("CheckResult")
    private void signOut(int what, JsonObject params) {
        ApiService.compose(
                commonService9090.signOut(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Not routed by commonData: the caller supplies multipart fields and one file part directly,
     * and the reply always arrives under the fixed code 1005, which the view must handle.
     */
    @SuppressLint("CheckResult")
    @Override
    public void uploadFile(Map<String, RequestBody> param, MultipartBody.Part parts) {
        ApiService.compose(
                commonService9096.uploadFile(param, parts)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(1005, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 100; goes to commonService9090, the same client that login (101) uses.
     */
    @SuppressLint("CheckResult")
    private void getPhoneCode(int what, JsonObject params) {
        ApiService.compose(
                commonService9090.getPhoneCode(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 101 on commonService9090; the reply is passed on as is, so anything it carries must be
     * handled by the view.
     */
    @SuppressLint("CheckResult")
    private void login(int what, JsonObject params) {
        ApiService.compose(
                commonService9090.login(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 102, the first of the profile edits (102 to 105), all sent to commonService9096.
     */
    @SuppressLint("CheckResult")
    private void modifyNickName(int what, JsonObject params) {
        ApiService.compose(
                commonService9096.modifyNickName(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 103; follows the same flow as the other profile edits.
     */
    @SuppressLint("CheckResult")
    private void modifyPhoneNo(int what, JsonObject params) throws ClassCastException {
        ApiService.compose(
                commonService9096.modifyPhoneNo(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 104; the params are forwarded to the endpoint exactly as the caller built them.
     */
    @SuppressLint("CheckResult")
    private void modifyPayPwd(int what, JsonObject params) {
        ApiService.compose(
                commonService9096.modifyPayPwd(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 105, the last of the profile edits in the switch.
     */
    @SuppressLint("CheckResult")
    private void realNameAuth(int what, JsonObject params) {
        ApiService.compose(
                commonService9096.realNameAuth(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 78; calls the same inviteFriend endpoint as invitation, which AdPresenter.inviteStatus
     * also calls.
     */
    @SuppressLint("CheckResult")
    private void inviteFriend(int what, JsonObject params) {
        ApiService.compose(
                commonService9096.inviteFriend(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 90 on commonService9090, the same base URL that MemberPresenter uses for this call.
     */
    @SuppressLint("CheckResult")
    private void memberInfo(int what, JsonObject params) {
        ApiService.compose(
                commonService9090.memberInfo(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 92; differs from inviteFriend only in the code echoed back, which lets one view tell
     * apart two callers of the same endpoint.
     */
    @SuppressLint("CheckResult")
    private void invitation(int what, JsonObject params) {
        ApiService.compose(
                commonService9096.inviteFriend(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 106, sent to commonService9096 with the params unchanged.
     */
    @SuppressLint("CheckResult")
    private void businessCo(int what, JsonObject params) {
        ApiService.compose(
                commonService9096.businessCo(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 107; the method name differs from the endpoint it calls, agentCo.
     */
    @SuppressLint("CheckResult")
    private void agentAd(int what, JsonObject params) {
        ApiService.compose(
                commonService9096.agentCo(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 108, sent to the adCo endpoint on commonService9096.
     */
    @SuppressLint("CheckResult")
    private void adCo(int what, JsonObject params) {
        ApiService.compose(
                commonService9096.adCo(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 110; the reply is not inspected here, so the view alone decides how the outcome is
     * shown.
     */
    @SuppressLint("CheckResult")
    private void withdraw(int what, JsonObject params) {
        ApiService.compose(
                commonService9096.withdraw(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 111, next to recharge (112); both go through commonService9096.
     */
    @SuppressLint("CheckResult")
    private void queryRechargeList(int what, JsonObject params) {
        ApiService.compose(
                commonService9096.queryRechargeList(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 112; nothing in the reply is checked here, so any success or failure flag in it must be
     * read by the view.
     */
    @SuppressLint("CheckResult")
    private void recharge(int what, JsonObject params) {
        ApiService.compose(
                commonService9096.recharge(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 113 on commonService9096; messages come back under that code.
     */
    @SuppressLint("CheckResult")
    private void querySystemMsg(int what, JsonObject params) {
        ApiService.compose(
                commonService9096.querySystemMsg(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }

    /**
     * Code 114, the highest code below 1005 in the switch; calls the billList endpoint even though
     * the method is named queryBillList.
     */
    @SuppressLint("CheckResult")
    private void queryBillList(int what, JsonObject params) {
        ApiService.compose(
                commonService9096.billList(params)
        ).subscribe(data -> {
            if (mView != null)
                mView.onCommonData(what, data);

        }, throwable -> {
            if (mView != null)
                mView.showMessage(ExceptionUtils.processThrowable(throwable));
        });
    }
}
