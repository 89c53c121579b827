/*
 * Records names for four finisher kinds, with a support flag that starts false and turns true as
 * soon as any name is set.
 */
package com.galmerio.externalpanellib.constraints;

import java.io.Serializable;

public class FinisherConstraints implements Serializable {
    /**
     * Package-private and null until their setter is called.
     */
    String innerFinisher, oneThousandFinisher, threeThousandFinisher, fourThousandFinisher;

    private boolean isSupported;

    public FinisherConstraints() {
        isSupported = false;
    }
    public boolean isSupported() {
        return isSupported;
    }

    public String getInnerFinisher() {
        return innerFinisher;
    }

    public void setInnerFinisher(String name) {
        // Any call marks finishers supported, even with a null or empty name, and no method turns
        // the flag back off.
        isSupported = true;
        innerFinisher = name;
    }

    public String getOneThousandFinisher() {
        return oneThousandFinisher;
    }

    public void setOneThousandFinisher(String name) {
        isSupported = true;
        oneThousandFinisher = name;
    }

    public String getThreeThousandFinisher() {
        return threeThousandFinisher;
    }

    public void setThreeThousandFinisher(String name) {
        isSupported = true;
        threeThousandFinisher = name;
    }

    public String getFourThousandFinisher() {
        return fourThousandFinisher;
    }

    public void setFourThousandFinisher(String name) {
        isSupported = true;
        fourThousandFinisher = name;
    }
}
