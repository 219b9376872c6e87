package com.github.dalnevex;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Hands the answer to a manifest fetch back to its source. */
public final class HttpFetchCallback implements Callback {
    public final HttpConfigSource source;
    public final Function0 getCurrentSnapshot;
    public final Function1 handler;

    public HttpFetchCallback(HttpConfigSource source, Function0 getCurrentSnapshot, Function1 handler) {
        this.source = source;
        this.getCurrentSnapshot = getCurrentSnapshot;
        this.handler = handler;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        source.onFailure(e.toString());
    }

    @Override
    public void onResponse(Call call, Response response) {
        try (Response answer = response) {
            if (!answer.isSuccessful()) {
                source.onFailure("HTTP " + answer.code());
                return;
            }
            source.onManifest(answer.body().string(), answer.header(source.settings.countryHeaderName), getCurrentSnapshot, handler);
        } catch (IOException e) {
            source.onFailure(e.toString());
        }
    }
}
