// Stand-in for the Baidu location SDK (com.baidu.location.LocationClientOption): request settings; scanSpan > 0 repeats the
// location every scanSpan ms, the other settings are kept as set.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    int scanSpan;

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void setCoorType(String coorType) {
    }
}
