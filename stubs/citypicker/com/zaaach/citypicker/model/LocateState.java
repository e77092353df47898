// Stand-in for CityPicker's LocateState (com.zaaach.citypicker.model): states of the location row.
// SUCCESS is 132: the app passes that number and this constant interchangeably.
package com.zaaach.citypicker.model;

public class LocateState {
    public static final int LOCATING = 123;
    public static final int SUCCESS = 132;
    public static final int FAILURE = 321;
}
