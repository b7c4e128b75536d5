/*
 * Bundles what the update flow needs from a Context: a JSON instance created on first use with
 * unknown keys ignored, and the private "update_prefs" SharedPreferences.
 */
package app.api.model;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class UpdateConfig {
  public final Context context;

  public final Lazy<Json> lazyClient;

  public final SharedPreferences prefs;

  public UpdateConfig(Context context) {
    super();
    this.context = context;
    this.lazyClient = LazyKt.lazy(() -> JsonKt.Json(Json.Default, builder -> {
      // Ignoring unknown keys lets responses carry fields that the model classes do not declare.
      builder.setIgnoreUnknownKeys(true);
      return Unit.INSTANCE;
    }));
    this.prefs = this.context.getSharedPreferences("update_prefs", Context.MODE_PRIVATE);
  }
}
