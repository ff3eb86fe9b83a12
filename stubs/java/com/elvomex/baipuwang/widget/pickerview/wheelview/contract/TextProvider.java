// Part of the stand-in for the AndroidPicker-like picker copy the app vendored, which no registry serves: an
// option that gives the text a picker shows for it (beans implement it; other options show toString()).
package com.elvomex.baipuwang.widget.pickerview.wheelview.contract;

public interface TextProvider {

    String provideText();
}
