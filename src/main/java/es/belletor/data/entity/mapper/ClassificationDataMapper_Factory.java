/*
 * Dagger factory for ClassificationDataMapper. The get and provideInstance methods construct a new
 * mapper on every call, while create returns the same static INSTANCE each time, so the factory is
 * shared but the mappers are not.
 */
package es.belletor.data.entity.mapper;

import dagger.internal.Factory;

public final class ClassificationDataMapper_Factory implements Factory<ClassificationDataMapper> {
  private static final ClassificationDataMapper_Factory INSTANCE =
      new ClassificationDataMapper_Factory();

  @Override
  public ClassificationDataMapper get() {
    return provideInstance();
  }

  public static ClassificationDataMapper provideInstance() {
    return new ClassificationDataMapper();
  }

  public static ClassificationDataMapper_Factory create() {
    return INSTANCE;
  }

  public static ClassificationDataMapper newClassificationDataMapper() {
    return new ClassificationDataMapper();
  }
}
