package app.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type GeneratedRequestManager stores: plain options are copied into one of
 * these (new GeneratedRequestOptions().apply(options)) so the stored options are always this type.
 */
public final class GeneratedRequestOptions extends RequestOptions implements Cloneable {
}
