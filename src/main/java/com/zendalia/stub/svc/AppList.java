/*
 * Parcelable list of app id strings passed across the binder. writeToParcel and the private Parcel
 * constructor write and read a single string list, so the two stay in step.
 */
package com.zendalia.stub.svc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务推送的应用列表（应用id）
 */
public class AppList implements Parcelable {

	public final List<String> apps;

	public AppList(List<String> apps) {
		// Copies the given list, so later changes to the caller's list do not show here; a null
		// list throws.
		this.apps = new ArrayList<String>(apps);
	}

	private AppList(Parcel in) {
		apps = in.createStringArrayList();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeStringList(apps);
	}

	@Override
	public String toString() {
		return "AppList" + apps;
	}

	public static final Parcelable.Creator<AppList> CREATOR = new Parcelable.Creator<AppList>() {
		@Override
		public AppList createFromParcel(Parcel in) {
			return new AppList(in);
		}

		@Override
		public AppList[] newArray(int size) {
			return new AppList[size];
		}
	};
}
