package step;

import app.template.TemplateHub;

/** One step of a show sequence; it runs and then lets the hub proceed to the next. */
public interface ShowStep {
    void execute(TemplateHub hub);
}
