package interpreter;

import com.google.android.gms.internal.measurement.o_2;

import app.template.TemplateHub;

/** Evaluates one statement of a script in a scope. */
public interface AdContext {
    o_2 evaluate(TemplateHub scope, o_2 statement);
}
