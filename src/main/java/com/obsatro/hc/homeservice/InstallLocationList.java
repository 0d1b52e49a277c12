/*
 * Mirrors an install-location observable list into a map keyed by install path and an observable
 * list of paths for JavaFX views. The constructor seeds both from the current locations and
 * attaches an observer right away. After that, added and removed callbacks keep the two in step,
 * and repopulated changes nothing.
 */
package com.obsatro.hc.homeservice;

import com.obsatro.homeservice.TtIInstallLocation;
import com.obsatro.homeservice.TtIInstallLocationCollectionObserver;
import com.obsatro.homeservice.TtIInstallLocationObservableList;

import java.util.HashMap;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

public class InstallLocationList {
	TtIInstallLocationObservableList installLocationList;
	/**
	 * Both collections are created at declaration, so they exist before the constructor runs
	 * registration.
	 */
	HashMap<String, InstallLocationAdapter> installLocationMap = new HashMap<String, InstallLocationAdapter>();

	ObservableList<String> installLocationObservableList = FXCollections.observableArrayList();

	private void registerInstallLocationListObserver() {
		for (int i = 0; i < installLocationList.getInstallLocationList().getItems().size(); i++) {
			TtIInstallLocation location = installLocationList.getInstallLocationList().getItems().get(i);
			String path = location.getInstallPath();
			// A duplicate install path replaces the adapter in the map but adds the path to the
			// list a second time.
			installLocationMap.put(path, new InstallLocationAdapter(location));
			installLocationObservableList.add(path);
		}

		TtIInstallLocationCollectionObserver observer = new TtIInstallLocationCollectionObserver() {
			@Override
			public void repopulated() {
			}

			@Override
			public void removed(TtIInstallLocation location) {
				installLocationMap.remove(location.getInstallPath());
				// remove(Object) drops only the first matching path from the list.
				installLocationObservableList.remove(location.getInstallPath());
			}

			@Override
			public void added(TtIInstallLocation location) {
				installLocationMap.put(location.getInstallPath(), new InstallLocationAdapter(location));
				installLocationObservableList.add(location.getInstallPath());
			}
		};
		installLocationList.addObserver(observer);
	}

	public ObservableList<String> getInstallLocationObservableList() {
		// Read-only view that still reflects the adds and removes the observer makes later.
		return FXCollections.unmodifiableObservableList(installLocationObservableList);
	}

	public InstallLocationAdapter getInstallLocation(String location) {
		return installLocationMap.get(location);
	}

	public InstallLocationList(TtIInstallLocationObservableList aInstallLocationList) {
		installLocationList = aInstallLocationList;
		// Registration runs synchronously here, so the map is filled as soon as construction
		// returns.
		registerInstallLocationListObserver();
	}
}
