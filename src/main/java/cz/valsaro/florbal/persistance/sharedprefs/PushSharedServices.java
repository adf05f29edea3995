/*
 * Keeps one boolean flag per topic in the "PushSharedServices" preferences file, using the topic
 * name itself as the key.
 */
package cz.valsaro.florbal.persistance.sharedprefs;

import javax.inject.Inject;

public class PushSharedServices extends BaseSharedPreferences {

    private final static String preferencesName = "PushSharedServices";

    @Inject
    public PushSharedServices() {
    }

    @Override
    String getPreferencesName() {
        return preferencesName;
    }

    public boolean getTopicFlag(String topicName, boolean defValue){
        return getSharedPreferences().getBoolean(topicName, defValue);
    }

    public void setTopicFlag(String topicName, boolean status){
        getPreferencesEditor().putBoolean(topicName, status).apply();
    }

    /**
     * A topic with no stored value reads as true, so it counts as enabled until setTopicFlag
     * stores false.
     */
    public boolean getTopicFlag(String topicName){
        return getTopicFlag(topicName, true);
    }

}
