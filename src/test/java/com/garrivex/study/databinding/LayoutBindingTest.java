/*
 * Runs one Robolectric test per data-bound layout. The parameter method reads the layout ids from
 * R and keeps those whose XML carries the data-binding root tag; each test inflates the layout
 * through DataBindingUtil in a themed context. It checks that the binding class name follows the
 * layout name and that every public view field of the binding is filled.
 */
package com.garrivex.study.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout the app's mapper knows inflates through DataBindingUtil into its own binding class,
 * with every view the binding exposes found in the layout.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutBindingTest {

    /**
     * Each case is the layout name and its id; the test title is the name.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> layouts() throws IllegalAccessException, IOException {
        // Runs outside the Android sandbox: the mapper layouts are those whose root carries the tag.
        List<Object[]> out = new ArrayList<>();
        for (Field f : R.layout.class.getFields()) {
            // The path is relative to the working directory, so the tests must run from the module
            // folder for any layout to be found.
            File xml = new File("src/main/res/layout/" + f.getName() + ".xml");
            // Only layouts whose source holds the root tag "layout/<name>_0", the tag data binding
            // puts on bound layouts, are kept.
            if (xml.exists() && new String(Files.readAllBytes(xml.toPath()), StandardCharsets.UTF_8)
                    .contains("android:tag=\"layout/" + f.getName() + "_0\"")) {
                // getInt(null) reads the static id value of the R field.
                out.add(new Object[] {f.getName(), f.getInt(null)});
            }
        }
        return out;
    }

    private final String name;
    private final int layoutId;

    public LayoutBindingTest(String name, int layoutId) {
        this.name = name;
        this.layoutId = layoutId;
    }

    @Test
    public void inflatesIntoItsBindingWithAllViews() throws IllegalAccessException {
        // The app theme lets theme attributes in the layouts resolve during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Inflated with no parent and not attached.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
        StringBuilder cls = new StringBuilder();
        // Example: activity_main gives ActivityMain, so the expected class is
        // ActivityMainBindingImpl.
        for (String part : name.split("_")) {
            cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        assertEquals(cls + "BindingImpl", binding.getClass().getSimpleName());
        // The public view fields are declared on the binding class that the Impl extends, hence
        // the superclass.
        for (Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
            if (Modifier.isPublic(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())) {
                // The message names the layout and field that came back null.
                assertNotNull(name + "." + f.getName(), f.get(binding));
            }
        }
    }
}
