/*
 * Data binding mapper for a module with no binding layouts: every lookup returns null or 0. Its
 * only real work is sending the framework on to the base adapters mapper through
 * collectDependencies.
 */
package com.zennora.passwordshow.wifimaster.keyshow;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
static {
  new SparseIntArray(0);
}
/**
 * Returns a one-item list so binding lookups can fall through to the library's base adapters
 * mapper.
 */
@Override public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
  ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
  result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  return result;
}

/** This app has no binding layouts: no layout id maps to a binding. */
@Override public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
  return null;
}

@Override public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
  return null;
}

/**
 * Returns 0 for any tag, meaning no layout is known for it.
 */
@Override public int getLayoutId(String tag) {
  return 0;
}

@Override public String convertBrIdToString(int localId) {
  return null;
}
}
