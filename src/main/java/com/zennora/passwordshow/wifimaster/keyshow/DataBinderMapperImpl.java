package com.zennora.passwordshow.wifimaster.keyshow;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.a_2 {
static {
  new SparseIntArray(0);
}
/**
 * Returns exactly one mapper, the base-adapters one, so the list is sized for that single entry.
 */
@Override public final List<androidx.databinding.a_2> a() {
  ArrayList<androidx.databinding.a_2> result = new ArrayList<androidx.databinding.a_2>(1);
  result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  return result;
}
}
