package com.fn.sdk.library;

/** Stand-in for the Fn ad SDK's load strategy (plain stand-in: ad service not rebuilt here): sources run at once, ads wanted, strategy way. */
public class AdStrategyConfig {
    private int execNum;
    private int adCount;
    private int strategyWay;

    public int getExecNum() {
        return execNum;
    }

    public void setExecNum(int execNum) {
        this.execNum = execNum;
    }

    public int getAdCount() {
        return adCount;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public int getStrategyWay() {
        return strategyWay;
    }
}
