package app.api.model;

import android.content.Context;
import android.content.SharedPreferences;

import V4.q_2;
import app.codec.ObjectFactory;
import ui.ItemComposables;

public final class UpdateConfig {
  public final Context context;

  public final q_2 lazyClient;

  public final SharedPreferences prefs;

  public UpdateConfig(Context context) {
    super();
    this.context = context;
    this.lazyClient = ItemComposables.lazy(new ObjectFactory(15));
    this.prefs = this.context.getSharedPreferences("update_prefs", 0);
  }
}
