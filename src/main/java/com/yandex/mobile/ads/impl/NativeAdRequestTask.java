/*
 * Request task for native ads that wraps a LoadingOperation and feeds its outcome back into the
 * loader. The URL is fixed at construction from the server URL, the configuration and the client
 * id, so later configuration changes do not affect this task. Success goes to onAdResponseReceived
 * and failure to onAdFailedToLoad.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;

import com.yandex.mobile.ads.nativeads.NativeAdLoader;

public final class NativeAdRequestTask extends AdRequestTask<NativeAdResponse>
        implements LoadingOperation.Callback {

    private final NativeAdLoader loader;

    private final LoadingOperation operation;

    public NativeAdRequestTask(final Context context,
            final AdRequestData<NativeAdResponse> requestData,
            final AdConfiguration configuration, final String clientId, final String adUnitId,
            final NativeAdLoader loader) {
        this.loader = loader;
        operation = new LoadingOperation(new AdRequestFactory().createUrl(
                requestData.getServerUrl(), configuration, clientId), loader.adResultHandler, this);
    }

    @Override
    public void start() {
        operation.start();
    }

    @Override
    public void cancel() {
        operation.cancel();
    }

    @Override
    public void onLoaded(final AdResponse<NativeAdResponse> response) {
        loader.onAdResponseReceived(response);
    }

    @Override
    public void onError(final AdError error) {
        loader.onAdFailedToLoad(error);
    }
}
