package com.taldalia.sdk;

/** Parameters for initSDK; the channel reads none. */
public class SDKParams {
}
