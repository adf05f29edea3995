package cz.valsaro.florbal.fragment;

import androidx.annotation.ColorInt;

public interface ColorChangeConsumer {


    void changePrimaryColor(@ColorInt Integer primaryColor);
}
