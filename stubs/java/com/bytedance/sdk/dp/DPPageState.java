package com.bytedance.sdk.dp;

/** Stand-in for the ByteDance content (DP) SDK's page state (plain stand-in: content service not rebuilt here): type only. */
public class DPPageState {
}
